/*
 * Carries a nullable username inside a nested security-data object and makes both levels
 * Parcelable so the request can be passed through a Parcel. The outer writer delegates to the
 * nested writer, and the outer CREATOR calls the nested CREATOR on the same parcel. The whole
 * layout is therefore a single string, and writes and reads must stay in matching order.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisGetSecurityQuestionRequest(
    val securityData: FisQuestionSecurityData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested data is written inline, without a class name
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FisGetSecurityQuestionRequest> {
            override fun createFromParcel(parcel: Parcel): FisGetSecurityQuestionRequest {
                // Reads the nested data from the current parcel position, mirroring the inline
                // write, so no class name is read first.
                return FisGetSecurityQuestionRequest(FisQuestionSecurityData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FisGetSecurityQuestionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FisQuestionSecurityData(
        var username: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null username is written as a null string, and readString gives it back as null.
            parcel.writeString(username)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FisQuestionSecurityData> {
                override fun createFromParcel(parcel: Parcel): FisQuestionSecurityData {
                    return FisQuestionSecurityData(parcel.readString())
                }

                override fun newArray(size: Int): Array<FisQuestionSecurityData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
