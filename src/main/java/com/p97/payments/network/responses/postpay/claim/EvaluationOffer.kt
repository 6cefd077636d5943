/*
 * Holds an offer's fields: eight strings, unit price and amount as ints, a stackable flag, and
 * nested lists of TargetCode and DiscountLimit. writeToParcel and the Parcel constructor must keep
 * the same field order. Each nested list is written as its size followed by each element's own
 * parcel form, so the reader knows how many elements to rebuild.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class EvaluationOffer(
    val offerType: String,
    val rewardType: String,
    val offerId: String,
    val title: String,
    val externalOfferId: String,
    val externalDescription: String,
    val rewardId: String,
    val discountType: String,
    val unitPrice: Int,
    val amount: Int,
    val targetCodes: List<TargetCode>,
    val isStackable: Boolean,
    val discountLimits: List<DiscountLimit>
): Parcelable{
    /**
     * Arguments are read strictly in write order, and reordering them here or in writeToParcel
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<TargetCode>().apply {
            // The count comes first; for example, a 2 here means two TargetCode records follow,
            // each read through TargetCode.CREATOR.
            val count = parcel.readInt()
            repeat (count) {
                add(TargetCode.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        mutableListOf<DiscountLimit>().apply {
            val count = parcel.readInt()
            repeat (count) {
                add(DiscountLimit.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerType)
        parcel.writeString(rewardType)
        parcel.writeString(offerId)
        parcel.writeString(title)
        parcel.writeString(externalOfferId)
        parcel.writeString(externalDescription)
        parcel.writeString(rewardId)
        parcel.writeString(discountType)
        parcel.writeInt(unitPrice)
        parcel.writeInt(amount)
        parcel.writeInt(targetCodes.size)
        targetCodes.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isStackable) 1 else 0)
        parcel.writeInt(discountLimits.size)
        discountLimits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationOffer>{
        override fun createFromParcel(parcel: Parcel): EvaluationOffer {
            return EvaluationOffer(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationOffer?> {
            return arrayOfNulls(size)
        }

    }
}
