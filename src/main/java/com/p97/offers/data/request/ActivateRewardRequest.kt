/*
 * Holds an offer id with an activate flag and round-trips both through an Android Parcel, string
 * first, then flag.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class ActivateRewardRequest(
    val offerId: String,
    val activate: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        // The flag is stored as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (activate) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivateRewardRequest> {
        override fun createFromParcel(parcel: Parcel) = ActivateRewardRequest(
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<ActivateRewardRequest?>(size)
    }
}
