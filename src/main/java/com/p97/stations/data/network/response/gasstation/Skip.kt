/*
 * Holds an enabled flag and an optional partner store id, which Moshi parses from JSON and the
 * class parcels by hand.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skip(
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
    @Json(name = "partnerStoreId")
    val partnerStoreId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // The nullable id is written as a presence flag and then the value. For example, null
        // takes one int (0) and 42 takes two ints (1, 42).
        if (partnerStoreId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerStoreId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skip> {
        /**
         * Kotlin evaluates arguments left to right, so isEnabled is read first, then the flag,
         * then the id only if the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Skip {
            return Skip(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Skip?> {
            return arrayOfNulls(size)
        }
    }
}
