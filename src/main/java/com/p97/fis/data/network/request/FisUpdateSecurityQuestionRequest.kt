/*
 * Moves a request to change a security question, made of a loyalty program id and a nested record
 * of profile id, question id, answer, username and password, through an Android Parcel. The outer
 * writer puts the id first and has the nested record append its five fields to the same parcel.
 * The Parcel constructors read everything back in that order, so adding or reordering a field
 * means changing both sides together.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisUpdateSecurityQuestionRequest(
    val loyaltyProgramId: String,
    val securityData: FisUpdateQuestionSecurityData
) : Parcelable {

    data class FisUpdateQuestionSecurityData(
        val profileId: Int,
        val securityQuestionId: String,
        val securityAnswer: String,
        val username: String,
        val password: String
    ) : Parcelable {
        /**
         * Reads an int and then four strings, the order writeToParcel uses; !! throws
         * NullPointerException on a null string slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(profileId)
            parcel.writeString(securityQuestionId)
            parcel.writeString(securityAnswer)
            parcel.writeString(username)
            parcel.writeString(password)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FisUpdateQuestionSecurityData> {
            override fun createFromParcel(parcel: Parcel): FisUpdateQuestionSecurityData {
                return FisUpdateQuestionSecurityData(parcel)
            }

            override fun newArray(size: Int): Array<FisUpdateQuestionSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The id is read first because arguments are evaluated left to right; the nested constructor
     * then consumes the remaining five values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        FisUpdateQuestionSecurityData(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FisUpdateSecurityQuestionRequest> {
        override fun createFromParcel(parcel: Parcel): FisUpdateSecurityQuestionRequest {
            return FisUpdateSecurityQuestionRequest(parcel)
        }

        override fun newArray(size: Int): Array<FisUpdateSecurityQuestionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
