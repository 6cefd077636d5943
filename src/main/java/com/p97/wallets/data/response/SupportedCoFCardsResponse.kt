/*
 * Wraps a list of CoFPaymentCard entries and passes it through a Parcel as a count, then each card
 * written by its own writeToParcel. The reader calls CoFPaymentCard.CREATOR directly, and no class
 * name is written, so both sides must treat every entry as a CoFPaymentCard.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedCoFCardsResponse(
        var cardTypes : List<CoFPaymentCard>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<CoFPaymentCard>().apply {
            // A count of 0 yields an empty list. Otherwise the count must match the number of
            // cards that follow, since each read consumes one card's fields.
            val arrCount = parcel.readInt()
            for (i in 0 until arrCount) {
                add(CoFPaymentCard.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.cardTypes.size)
        this.cardTypes.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedCoFCardsResponse> {
        override fun createFromParcel(parcel: Parcel): SupportedCoFCardsResponse {
            return SupportedCoFCardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SupportedCoFCardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
