package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The fleet company a load belongs to; Moshi reads it through FleetTenantJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FleetTenant(
    val tenantId: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenantId)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FleetTenant> = object : Parcelable.Creator<FleetTenant> {
            override fun createFromParcel(parcel: Parcel) = FleetTenant(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<FleetTenant?> = arrayOfNulls(size)
        }
    }
}
