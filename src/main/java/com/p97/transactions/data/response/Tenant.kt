package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The tenant a load is booked under.
 */
data class Tenant(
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
        val CREATOR: Parcelable.Creator<Tenant> = object : Parcelable.Creator<Tenant> {
            override fun createFromParcel(parcel: Parcel) = Tenant(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Tenant?> = arrayOfNulls(size)
        }
    }
}
