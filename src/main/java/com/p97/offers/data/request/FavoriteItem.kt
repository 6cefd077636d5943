/*
 * Pairs an item id with a favorite flag and writes both to a Parcel, id then flag, reading them
 * back in the same order.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItem(
    val id: String,
    val isFavorite: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FavoriteItem> {
        override fun createFromParcel(parcel: Parcel) = FavoriteItem(
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        /**
         * Sizes a typed array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<FavoriteItem?>(size)
    }
}
