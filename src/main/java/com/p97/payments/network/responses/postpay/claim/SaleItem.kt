/*
 * Represents one sale line item and converts it to and from an Android Parcel. Parcel data carries
 * no field names, so writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. The nested Amount, PriceAdjustment and FuelDetails values are written inline by
 * their own writeToParcel and read back through their CREATORs. The platform uses CREATOR to
 * rebuild instances.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class SaleItem(
    val originalAmount: Amount,
    val category: String,
    val itemID: String,
    val standardProductCode: String,
    val reverseSale: String,
    val evaluateOnly: Boolean,
    val priceChangeEligible: Boolean,
    val posCode: String,
    val productCode: String,
    val adjustedAmount: Amount,
    val unitMeasure: String,
    val quantity: Float,
    val description: String,
    val priceAdjustments: List<PriceAdjustment>?,
    val sellingUnits: Int,
    val fuelDetails: FuelDetails
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readString()!! throws if a
     * null string was stored at that position. For priceAdjustments, a leading 0 gives null;
     * otherwise a count follows, so the stream 1, 2, A, B rebuilds a two-element list.
     */
    constructor(parcel: Parcel) : this(
        originalAmount = Amount.CREATOR.createFromParcel(parcel),
        category = parcel.readString()!!,
        itemID = parcel.readString()!!,
        standardProductCode = parcel.readString()!!,
        reverseSale = parcel.readString()!!,
        evaluateOnly = parcel.readInt() != 0,
        priceChangeEligible = parcel.readInt() != 0,
        posCode = parcel.readString()!!,
        productCode = parcel.readString()!!,
        adjustedAmount = Amount.CREATOR.createFromParcel(parcel),
        unitMeasure = parcel.readString()!!,
        quantity = parcel.readFloat(),
        description = parcel.readString()!!,
        priceAdjustments = if (parcel.readInt() == 0) null else mutableListOf<PriceAdjustment>().also { list ->
            (0 until parcel.readInt()).forEach { _ ->
                list.add(PriceAdjustment.CREATOR.createFromParcel(parcel))
            }
        },
        sellingUnits = parcel.readInt(),
        fuelDetails = FuelDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            originalAmount.writeToParcel(this, flags)
            writeString(category)
            writeString(itemID)
            writeString(standardProductCode)
            writeString(reverseSale)
            // Booleans travel as ints; the reader treats any nonzero value as true.
            writeInt(if (evaluateOnly) 1 else 0)
            writeInt(if (priceChangeEligible) 1 else 0)
            writeString(posCode)
            writeString(productCode)
            adjustedAmount.writeToParcel(this, flags)
            writeString(unitMeasure)
            writeFloat(quantity)
            writeString(description)
            // A null list writes only the 0 flag. A non-null list writes 1, its size, then each
            // element, so an empty list (1, 0) stays distinct from null after the round trip.
            when (priceAdjustments) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(priceAdjustments.size)
                    priceAdjustments.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }

            writeInt(sellingUnits)
            // Inside this with block, parcel and this are the same object, so FuelDetails is
            // appended after sellingUnits as the final field.
            fuelDetails.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SaleItem> {
        override fun createFromParcel(parcel: Parcel): SaleItem {
            return SaleItem(parcel)
        }

        override fun newArray(size: Int): Array<SaleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleItem> = Creator()
    }
}
