/*
 * Carries an amount and a unit price that Android can flatten into a Parcel and rebuild through
 * CREATOR.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class AdjustedAmount(val amount: Double, val unitPrice: Double) :
    Parcelable {
    /**
     * Reads the doubles in writeToParcel's order, amount first; swapping either side would swap
     * amount and unitPrice.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(unitPrice)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<AdjustedAmount> {
        override fun createFromParcel(parcel: Parcel): AdjustedAmount {
            return AdjustedAmount(parcel)
        }

        override fun newArray(size: Int): Array<AdjustedAmount?> {
            return arrayOfNulls(size)
        }
    }
}
