/*
 * Holds a station's postal address as five nullable strings and makes it Parcelable. The Parcel
 * constructor reads the strings back in exactly the order writeToParcel writes them, so the two
 * must change together, and CREATOR wraps that constructor for the framework. toString yields only
 * the trimmed street address and leaves out the other fields.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var streetAddress: String? = null,
    var city: String? = null,
    var stateCode: String? = null,
    var postalCode: String? = null,
    var countryIsoCode: String? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(streetAddress)
            writeString(city)
            writeString(stateCode)
            writeString(postalCode)
            writeString(countryIsoCode)
        }

    }

    override fun describeContents() = 0

    override fun toString(): String {
        val strBuilder = StringBuilder()
        // A blank or null street gives an empty string. For example, "  12 Main St " becomes "12
        // Main St", and the trailing SPACE appended next is removed by the final trim.
        if (streetAddress?.trim()?.isNotEmpty() == true) {
            strBuilder.append(streetAddress?.trim()).append(SPACE)
        }
        return strBuilder.toString().trim()
    }

    companion object {
        private const val SPACE = " "
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }
}
