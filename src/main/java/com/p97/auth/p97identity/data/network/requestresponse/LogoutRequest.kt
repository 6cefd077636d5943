/*
 * Holds the id token and refresh token sent on logout, named for JSON by Gson and able to pass
 * through an Android Parcel. The parcel constructor reads the two strings back in the order
 * writeToParcel writes them, id token first.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogoutRequest(

        @SerializedName("idToken")
        val idToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
) : Parcelable {
        /**
         * No !! is applied here, so null tokens survive a parcel round trip as null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(idToken)
                parcel.writeString(refreshToken)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * createFromParcel does the actual reading, while newArray returns an array holding only
         * nulls.
         */
        companion object CREATOR : Parcelable.Creator<LogoutRequest> {
                override fun createFromParcel(parcel: Parcel): LogoutRequest {
                        return LogoutRequest(parcel)
                }

                override fun newArray(size: Int): Array<LogoutRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
