/*
 * Carries a loyalty program id plus an email and point bank id for recovering a user id, passed
 * between Android components as a Parcelable. The nested security data is written inline after the
 * id in the same Parcel, so the read order must stay id, email, pointBankId.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisForgotUserIdRequest(
    val loyaltyProgramId: String,
    val securityData: FisForgotUserIsSecurityData,
) : Parcelable {
    data class FisForgotUserIsSecurityData(
        val email: String,
        val pointBankId: String,
    ) : Parcelable {
        /**
         * Reads email and then pointBankId, matching writeToParcel; a null string makes the !!
         * throw a NullPointerException.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(email)
            writeString(pointBankId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FisForgotUserIsSecurityData> =
                object : Parcelable.Creator<FisForgotUserIsSecurityData> {
                    override fun createFromParcel(source: Parcel): FisForgotUserIsSecurityData =
                        FisForgotUserIsSecurityData(source)

                    override fun newArray(size: Int): Array<FisForgotUserIsSecurityData?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Uses the nested CREATOR directly because writeToParcel writes the nested fields inline, with
     * no class name marker before them.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        FisForgotUserIsSecurityData.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(loyaltyProgramId)
        securityData.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FisForgotUserIdRequest> =
            object : Parcelable.Creator<FisForgotUserIdRequest> {
                override fun createFromParcel(source: Parcel): FisForgotUserIdRequest =
                    FisForgotUserIdRequest(source)

                // Returns an array of nulls that the Parcel framework fills when it reads typed
                // arrays of this request.
                override fun newArray(size: Int): Array<FisForgotUserIdRequest?> =
                    arrayOfNulls(size)
            }
    }
}
