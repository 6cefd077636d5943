/*
 * Parcels a cardholder's name, surname and card list so it can pass between Android components.
 * The constructor reads back what writeToParcel writes, in the same order: two strings, a count,
 * then each ConsumerCard.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardsResponse(
    val name: String,
    val surName: String,
    val consumerCards: List<ConsumerCard>
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ConsumerCard.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surName)
        // The size goes first so the constructor knows how many cards to read, and an empty list
        // writes 0 and reads back empty.
        parcel.writeInt(consumerCards.size)
        for (card in consumerCards) {
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentCardsResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentCardsResponse {
            return PaymentCardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
