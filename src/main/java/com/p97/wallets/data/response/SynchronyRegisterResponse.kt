/*
 * Carries a list of PhoneNumber entries, read from the JSON key phoneNumbers and empty by default,
 * and parcels the list by hand. writeToParcel and the Parcel constructor share one layout, so
 * changing either one means changing the other.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SynchronyRegisterResponse(
    @Json(name = "phoneNumbers")
    var phoneNumbers: List<PhoneNumber> = emptyList()
) : Parcelable {
    // The list is stored as its size followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PhoneNumber.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a count of 0, which the constructor turns back into an empty
        // list.
        parcel.writeInt(phoneNumbers.size)
        for (number in phoneNumbers) {
            // Each entry receives the caller's flags. It must write exactly what
            // PhoneNumber.CREATOR reads back; otherwise every later entry is read from the wrong
            // position.
            number.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyRegisterResponse {
            return SynchronyRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
