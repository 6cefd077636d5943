/*
 * Carries a loyalty program id plus nested credentials for a password change, mapped to JSON
 * through Moshi and passed between Android components as a Parcelable. The outer request writes
 * its id and then writes the nested data inline into the same Parcel, so reading must follow the
 * same order: id, profileId, username, temporary password, new password.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FisCreatePasswordRequest(
    val loyaltyProgramId: String,
    val securityData: FisCreatePasswordSecurityData,
) : Parcelable {
    /**
     * The temporary password is sent under the JSON key password, and every field except profileId
     * is var, so callers can change them after construction.
     */
    data class FisCreatePasswordSecurityData(
        val profileId: Int,
        var username: String,
        @Json(name = "password") var tempPassword: String,
        var newPassword: String,
    ) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them; a null string in the Parcel
         * makes the !! throw a NullPointerException.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(profileId)
            writeString(username)
            writeString(tempPassword)
            writeString(newPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FisCreatePasswordSecurityData> =
                object : Parcelable.Creator<FisCreatePasswordSecurityData> {
                    override fun createFromParcel(source: Parcel): FisCreatePasswordSecurityData =
                        FisCreatePasswordSecurityData(source)

                    override fun newArray(size: Int): Array<FisCreatePasswordSecurityData?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Reads the nested data directly through its CREATOR rather than readParcelable, because
     * writeToParcel writes it inline without a class name.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        FisCreatePasswordSecurityData.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(loyaltyProgramId)
        securityData.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FisCreatePasswordRequest> =
            object : Parcelable.Creator<FisCreatePasswordRequest> {
                override fun createFromParcel(source: Parcel): FisCreatePasswordRequest =
                    FisCreatePasswordRequest(source)

                override fun newArray(size: Int): Array<FisCreatePasswordRequest?> =
                    arrayOfNulls(size)
            }
    }
}
