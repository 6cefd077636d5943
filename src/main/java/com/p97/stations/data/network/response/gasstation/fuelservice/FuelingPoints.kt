/*
 * Holds one pump's number, service level, status and optional array of fuel products. The array is
 * read from JSON through the adapter requested by @JsonClass and passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, or the fields that follow are read from the wrong positions.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelingPoints(
        val pumpNumber: Int,
        val serviceLevel: String,
        val pumpStatus: String,
        val fuelProducts: Array<FuelProduct>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pumpNumber)
        parcel.writeString(serviceLevel)
        parcel.writeString(pumpStatus)
        val fuelProducts = this.fuelProducts
        // A leading 0/1 marks whether the product array is present.
        if (fuelProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so that createFromParcel knows how many
            // FuelProduct values to read back through FuelProduct.CREATOR.
            parcel.writeInt(fuelProducts.size)
            for (product in fuelProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FuelingPoints> {
        override fun createFromParcel(parcel: Parcel): FuelingPoints {
            val pumpNumber = parcel.readInt()
            // The non-null assertion throws if the parcel holds a null string here; writeToParcel
            // only writes non-null properties in these positions.
            val serviceLevel = parcel.readString()!!
            val pumpStatus = parcel.readString()!!
            val products: Array<FuelProduct>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                Array(size) { FuelProduct.CREATOR.createFromParcel(parcel) }
            }
            return FuelingPoints(pumpNumber, serviceLevel, pumpStatus, products)
        }

        override fun newArray(size: Int): Array<FuelingPoints?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelingPoints> = Creator()
    }
}
