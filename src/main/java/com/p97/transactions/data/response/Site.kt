package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The site where a service event takes place.
 */
data class Site(
    val siteId: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteId)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Site> = object : Parcelable.Creator<Site> {
            override fun createFromParcel(parcel: Parcel) = Site(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
        }
    }
}
