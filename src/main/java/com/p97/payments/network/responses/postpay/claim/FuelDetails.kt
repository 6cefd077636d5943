/*
 * Holds a fuel price tier, a service level and an outdoor position, and copies them to and from an
 * Android Parcel as two strings then one int, in the same order on both sides.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class FuelDetails(
    val priceTier: String,
    val serviceLevel: String,
    val outdoorPosition: Int
): Parcelable{
    /**
     * If either string in the parcel is null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceTier)
        parcel.writeString(serviceLevel)
        parcel.writeInt(outdoorPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelDetails> {
        override fun createFromParcel(parcel: Parcel): FuelDetails {
            return FuelDetails(parcel)
        }

        override fun newArray(size: Int): Array<FuelDetails?> {
            return arrayOfNulls(size)
        }
    }
}
