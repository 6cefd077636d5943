/*
 * Wraps a single cid string, which Moshi maps from the JSON key "cid". The class is Parcelable and
 * writes and reads that one string.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SynchronyCIDLookupResponse(
    @Json(name = "cid")
    var cid : String
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel holds a null string at this position, so
     * cid is never null after being read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyCIDLookupResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyCIDLookupResponse {
            return SynchronyCIDLookupResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyCIDLookupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
