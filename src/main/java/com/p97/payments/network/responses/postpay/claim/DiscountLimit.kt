/*
 * Holds a discount limit's type with its minimum and maximum quantity, and copies them to and from
 * an Android Parcel as one string followed by two ints.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class DiscountLimit(
    val discountLimitType: String,
    val minimumQuantity: Int,
    val maximumQuantity: Int
): Parcelable{
    /**
     * Reads in the same order that writeToParcel writes; if the type string in the parcel is null,
     * the !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountLimitType)
        parcel.writeInt(minimumQuantity)
        parcel.writeInt(maximumQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountLimit> {
        override fun createFromParcel(parcel: Parcel): DiscountLimit {
            return DiscountLimit(parcel)
        }

        override fun newArray(size: Int): Array<DiscountLimit?> {
            return arrayOfNulls(size)
        }
    }
}
