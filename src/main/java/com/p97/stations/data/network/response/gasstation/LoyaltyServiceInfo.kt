/*
 * Carries an optional list of loyalty programs and writes it to and reads it from an Android
 * Parcel by hand. The layout is a presence flag, then a count, then each element in turn.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LoyaltyServiceInfo(
    val loyaltyServices: List<LoyaltyService>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val services = loyaltyServices
        // A leading 0/1 marks whether the list is present.
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it reads back as an empty list, not null.
            parcel.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyServiceInfo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyServiceInfo {
            val list: ArrayList<LoyaltyService>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read with the LoyaltyService creator, so these reads must
                    // mirror the element writes in writeToParcel exactly.
                    list.add(parcelableCreator<LoyaltyService>().createFromParcel(parcel))
                }
            }
            return LoyaltyServiceInfo(list)
        }

        override fun newArray(size: Int): Array<LoyaltyServiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
