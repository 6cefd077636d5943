package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The door of a site where a service event takes place.
 */
data class Door(
    val partnerDoorId: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerDoorId)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Door> = object : Parcelable.Creator<Door> {
            override fun createFromParcel(parcel: Parcel) = Door(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Door?> = arrayOfNulls(size)
        }
    }
}
