/*
 * Describes a site by its identifiers, name, coordinates and address, all held as nullable
 * strings. Moshi generates its JSON adapter, and the hand-written Parcelable code writes and reads
 * the six fields in one fixed order.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginSite(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null,
) : Parcelable {

    /**
     * Returns zero because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so adding or reordering a property means changing both methods the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteId)
        parcel.writeString(partnerSiteId)
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
    }

    class Creator : Parcelable.Creator<OriginSite> {
        override fun createFromParcel(parcel: Parcel): OriginSite {
            return OriginSite(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OriginSite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginSite> = Creator()
    }
}
