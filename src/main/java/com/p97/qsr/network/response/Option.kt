package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One purchasable option of a product. The cart keeps the ordered quantity in the first option.
 */
data class Option(
    val p97standardId: String,
    val description: String?,
    val unitPrice: Double,
    val estimatedTax: Double = 0.0,
    var quantity: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p97standardId)
        parcel.writeString(description)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(estimatedTax)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
