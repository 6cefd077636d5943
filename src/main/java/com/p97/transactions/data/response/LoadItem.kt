/*
 * Holds one load line item from a transaction response. Every field is nullable and defaults to
 * null, so it can be built from JSON that leaves out any key. A Moshi adapter parses it, and it
 * moves between Android components as a Parcelable, where writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadItem(
    val lineLoadItemId: Long? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val quantity: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (lineLoadItemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lineLoadItemId)
        }
        parcel.writeString(itemCode)
        parcel.writeString(itemDescription)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoadItem> {
        override fun createFromParcel(parcel: Parcel): LoadItem {
            // Reads in write order: flag then id, itemCode, itemDescription, then flag then
            // quantity. Changing the order on either side shifts every later read.
            return LoadItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LoadItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadItem> = Creator()
    }
}
