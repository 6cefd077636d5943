/*
 * Parcelable subscription tier with mutable, nullable fields, whose companion Parceler writes and
 * reads the four fields by hand in one fixed order.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Tier : Parcelable {

    @Json(name = "subscriptionTierId")
    var id: String? = null
    var tierName: String? = null
    var tierDesc: String? = null
    /**
     * Starts at 0.00 but can still be set to null.
     */
    var tierPrice: Double? = 0.00

    companion object : Parceler<Tier> {
        override fun Tier.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(tierName)
            parcel.writeString(tierDesc)
            // writeValue keeps a null price, and create must read the fields back in this exact
            // order.
            parcel.writeValue(tierPrice)
        }

        override fun create(parcel: Parcel): Tier = Tier().apply {
            id = parcel.readString()
            tierName = parcel.readString()
            tierDesc = parcel.readString()
            tierPrice = parcel.readValue(Double::class.java.classLoader) as Double?
        }
    }

}
