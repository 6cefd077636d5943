/*
 * Describes a store by its address, name and id, with optional phone, state, zip, brand and image
 * fields, and makes it Parcelable. writeToParcel writes all nine properties as strings in
 * declaration order, and CREATOR reads them back in that same order. The two lists must change
 * together, or fields land in the wrong properties.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(
    val address: String,

    val city: String,

    val name: String,

    val phone: String? = null,

    val stateCode: String? = null,

    val storeId: String,

    val zipCode: String? = null,

    val fuelBrand: String? = null,

    val stationImageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(name)
        // A null optional field is written as a null string, and readString returns it as null
        // again.
        parcel.writeString(phone)
        parcel.writeString(stateCode)
        parcel.writeString(storeId)
        parcel.writeString(zipCode)
        parcel.writeString(fuelBrand)
        parcel.writeString(stationImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<StoreInfo> {
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            // address, city, name and storeId are non-null in the constructor, so !! throws
            // NullPointerException if a null is read at those positions.
            val address = parcel.readString()!!
            val city = parcel.readString()!!
            val name = parcel.readString()!!
            val phone = parcel.readString()
            val stateCode = parcel.readString()
            val storeId = parcel.readString()!!
            val zipCode = parcel.readString()
            val fuelBrand = parcel.readString()
            val stationImageUrl = parcel.readString()

            // The arguments are positional, so they must follow the constructor's parameter order,
            // which here matches the read order.
            return StoreInfo(address, city, name, phone, stateCode, storeId, zipCode, fuelBrand, stationImageUrl)
        }

        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
