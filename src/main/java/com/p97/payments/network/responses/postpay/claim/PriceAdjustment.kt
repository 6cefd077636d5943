/*
 * Moves a price adjustment across Android Parcels, with the nested EvaluationOffer written last
 * through its own writeToParcel and read back through its CREATOR. A parcel holds values by
 * position only, with no field names. So createFromParcel must read each value in exactly the
 * order writeToParcel writes it.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class PriceAdjustment(
    val promotionReason: String,
    val doNotRelieveTax: Boolean,
    val amount: Int,
    val unitPrice: Int,
    val quantity: Int,
    val maximumQuantity: Int,
    val rebateLabel: String,
    val rewardApplied: Boolean,
    val programID: String,
    val promotionAdjustmentId: String,
    val evaluationOffer: EvaluationOffer
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(promotionReason)
            // The Booleans are stored as ints: true becomes 1 and false becomes 0. On reading, any
            // nonzero value counts as true.
            writeInt(if (doNotRelieveTax) 1 else 0)
            writeInt(amount)
            writeInt(unitPrice)
            writeInt(quantity)
            writeInt(maximumQuantity)
            writeString(rebateLabel)
            writeInt(if (rewardApplied) 1 else 0)
            writeString(programID)
            writeString(promotionAdjustmentId)
            // The offer comes last, after promotionAdjustmentId, so createFromParcel can pass the
            // parcel on to EvaluationOffer.CREATOR once the flat fields are consumed.
            evaluationOffer.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceAdjustment> {
        override fun createFromParcel(parcel: Parcel): PriceAdjustment {
            with(parcel) {
                // Kotlin evaluates named arguments in the order they are written. Reordering these
                // lines therefore changes the read order and breaks the match with writeToParcel.
                return PriceAdjustment(
                    promotionReason = readString()!!,
                    doNotRelieveTax = readInt() != 0,
                    amount = readInt(),
                    unitPrice = readInt(),
                    quantity = readInt(),
                    maximumQuantity = readInt(),
                    rebateLabel = readString()!!,
                    rewardApplied = readInt() != 0,
                    programID = readString()!!,
                    promotionAdjustmentId = readString()!!,
                    evaluationOffer = EvaluationOffer.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<PriceAdjustment?> {
            return arrayOfNulls(size)
        }
    }
}
