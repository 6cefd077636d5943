/*
 * Carries the last four digits of a phone number and its id. The fields map to JSON under the same
 * names and can be passed through a Parcel.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PhoneNumber(
    @Json(name = "phoneLastFour")
    var phoneLastFour: String,
    @Json(name = "id")
    var id: Int


) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, string first and then int; a null
     * string fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneLastFour)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
