/*
 * Wraps an optional Skip block and parcels it by hand. A presence flag precedes the Skip data, so
 * createFromParcel knows whether Skip.createFromParcel has anything to read.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerStoreInfo(
    @Json(name = "Skip")
    val skip: Skip?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 when skip is absent, or 1 followed by Skip's own fields. The reader consumes
        // the flag first, so the order must not change.
        if (skip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skip.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PartnerStoreInfo(Skip=$skip)"
    }

    companion object CREATOR : Parcelable.Creator<PartnerStoreInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerStoreInfo {
            // The flag is read before Skip's fields; a 0 flag yields null and consumes nothing
            // more.
            return PartnerStoreInfo(
                if (parcel.readInt() == 0) null else Skip.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PartnerStoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
