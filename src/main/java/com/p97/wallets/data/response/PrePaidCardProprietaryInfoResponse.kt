/*
 * Holds whether a prepaid card may be deleted, false by default, and passes that flag through a
 * Parcel as an int.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrePaidCardProprietaryInfoResponse(val allowDelete: Boolean = false) : Parcelable {
    /**
     * Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrePaidCardProprietaryInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PrePaidCardProprietaryInfoResponse {
            return PrePaidCardProprietaryInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PrePaidCardProprietaryInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
