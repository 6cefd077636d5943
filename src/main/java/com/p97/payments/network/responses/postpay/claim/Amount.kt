/*
 * Carries an amount and a unit price as two floats and copies them to and from an Android Parcel.
 * The Parcel constructor reads them in the same order that writeToParcel writes them, amount
 * first.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class Amount(
    val amount: Float,
    val unitPrice: Float
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeFloat(unitPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable framework looks up the object named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount {
            return Amount(parcel)
        }

        override fun newArray(size: Int): Array<Amount?> {
            return arrayOfNulls(size)
        }
    }
}
