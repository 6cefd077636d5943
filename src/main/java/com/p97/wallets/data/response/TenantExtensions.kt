/*
 * Wraps an optional EnrollData that Moshi maps from the "bimEnrollData" JSON key. It makes the
 * wrapper parcelable by writing a presence flag and then, only when data is present, the
 * EnrollData fields inline.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TenantExtensions(
    @Json(name = "bimEnrollData") val bimEnrollData: EnrollData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A flag of 0 means null. The Creator reads the flag first and calls EnrollData.CREATOR
        // only for a non-zero flag, so both sides must keep this order.
        if (bimEnrollData == null) writeInt(0) else {
            writeInt(1)
            bimEnrollData.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<TenantExtensions> {
        override fun createFromParcel(parcel: Parcel): TenantExtensions = with(parcel) {
            val bimEnrollData = when (readInt()) {
                0 -> null
                else -> EnrollData.CREATOR.createFromParcel(this)
            }
            TenantExtensions(bimEnrollData)
        }

        override fun newArray(size: Int): Array<TenantExtensions?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantExtensions> = Creator()
    }
}
