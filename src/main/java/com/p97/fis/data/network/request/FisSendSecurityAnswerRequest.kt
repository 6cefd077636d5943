/*
 * Moves a security-answer request, made of a loyalty program id and a nested record of profile id,
 * point bank id, username and answer, through an Android Parcel. Writing puts the id first and
 * then lets the nested record append its fields to the same parcel. The Parcel constructors read
 * them back in that same order.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisSendSecurityAnswerRequest(
    val loyaltyProgramId: String,
    val securityData: FisAnswerSecurityData
) : Parcelable {

    data class FisAnswerSecurityData(
        val profileId: Int,
        val pointBankId: String,
        val username: String,
        val securityAnswer: String
    ) : Parcelable {
        /**
         * Reads one int and then three strings, matching writeToParcel; !! throws
         * NullPointerException if a string slot holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(profileId)
            parcel.writeString(pointBankId)
            parcel.writeString(username)
            parcel.writeString(securityAnswer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FisAnswerSecurityData> {
            override fun createFromParcel(parcel: Parcel): FisAnswerSecurityData {
                return FisAnswerSecurityData(parcel)
            }

            override fun newArray(size: Int): Array<FisAnswerSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Arguments are evaluated left to right, so the id is read before the nested record takes the
     * next four values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        FisAnswerSecurityData(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        // The nested fields go inline with no type marker, so only the constructor above can read
        // them back.
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FisSendSecurityAnswerRequest> {
        override fun createFromParcel(parcel: Parcel): FisSendSecurityAnswerRequest {
            return FisSendSecurityAnswerRequest(parcel)
        }

        override fun newArray(size: Int): Array<FisSendSecurityAnswerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
