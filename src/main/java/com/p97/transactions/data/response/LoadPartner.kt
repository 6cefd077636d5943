/*
 * Holds a load partner from a transaction response, with all fields nullable and defaulting to
 * null, and carries it between Android components as a Parcelable.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadPartner(
    val loadPartnerId: Long? = null,
    val name: String? = null,
    val partnerType: String? = null,
    val partnerId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable id is written as a presence flag followed by the value
        if (loadPartnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(loadPartnerId)
        }
        parcel.writeString(name)
        parcel.writeString(partnerType)
        parcel.writeString(partnerId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoadPartner> {
        override fun createFromParcel(parcel: Parcel): LoadPartner {
            // Must read in write order: the presence flag, the id only when the flag is nonzero,
            // then name, partnerType and partnerId; a mismatch shifts every later read.
            return LoadPartner(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoadPartner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadPartner> = Creator()
    }
}
