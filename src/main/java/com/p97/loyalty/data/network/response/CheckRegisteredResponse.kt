/*
 * Holds a registration check result and makes it Parcelable by hand. writeToParcel writes the flag
 * as an int, then the status, then the message, and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class CheckRegisteredResponse(
    var isRegistered: Boolean = false,
    val registrationStatus: Int = 0,
    val message: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckRegisteredResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                CheckRegisteredResponse(
                    isRegistered = readInt() != 0,
                    registrationStatus = readInt(),
                    message = readString()
                )
            }

            override fun newArray(size: Int): Array<CheckRegisteredResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Written as 1 or 0; the reader treats any nonzero int as true.
        writeInt(if (isRegistered) 1 else 0)
        writeInt(registrationStatus)
        writeString(message)
    }
}
