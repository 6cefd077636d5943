/*
 * Wraps a list of FavoriteItem entries for parceling: the item count is written first, then each
 * item's fields in list order, and createFromParcel reads them back the same way.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class SaveFavoriteRequest(
    val favoriteOffers: List<FavoriteItem>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favoriteOffers.size)
        // Items write their fields inline, so reading must go through FavoriteItem.CREATOR once
        // per counted item.
        favoriteOffers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SaveFavoriteRequest> {
        override fun createFromParcel(parcel: Parcel): SaveFavoriteRequest {
            // Mirrors writeToParcel: a count followed by the items without per-item markers
            val size = parcel.readInt()
            val list = ArrayList<FavoriteItem>(size)
            repeat(size) { list.add(FavoriteItem.CREATOR.createFromParcel(parcel)) }
            return SaveFavoriteRequest(list)
        }
        override fun newArray(size: Int) = arrayOfNulls<SaveFavoriteRequest?>(size)
    }
}
