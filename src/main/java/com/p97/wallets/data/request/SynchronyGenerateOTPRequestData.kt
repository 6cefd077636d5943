/*
 * Holds the id, delivery choice and session id for a one-time passcode request. Moshi @Json
 * annotations give the JSON key names, and hand-written Parcel support writes and reads the three
 * fields in the same order.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * These are the values meant for preferredDelivery, though the field itself accepts any string.
 */
const val PREFERRED_DELIVERY_TEXT = "Text"
const val PREFERRED_DELIVERY_VOICE = "Voice"

data class SynchronyGenerateOTPRequestData(
    @Json(name = "id")
    var id: Int,
    @Json(name = "preferredDelivery")
    var preferredDelivery: String,
    @Json(name = "sessionId")
    var sessionId: String
) : Parcelable {
    /**
     * A null string in the parcel makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(preferredDelivery)
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyGenerateOTPRequestData> {
        override fun createFromParcel(parcel: Parcel): SynchronyGenerateOTPRequestData {
            return SynchronyGenerateOTPRequestData(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyGenerateOTPRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
