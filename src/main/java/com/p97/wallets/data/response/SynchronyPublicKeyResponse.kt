/*
 * Holds two public key strings, which Moshi maps from the JSON keys haloPublicKey and tnsPublicKey
 * through @Json. Both are parcelled as strings in a fixed order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SynchronyPublicKeyResponse(
    @Json(name = "haloPublicKey")
    var haloPublicKey: String,
    @Json(name = "tnsPublicKey")
    var tnsPublicKey: String
) : Parcelable {
    /**
     * Reads haloPublicKey first and tnsPublicKey second, the same order writeToParcel uses.
     * Swapping the order on either side would exchange the two keys without any error. Each !!
     * throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(haloPublicKey)
        parcel.writeString(tnsPublicKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyPublicKeyResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyPublicKeyResponse {
            return SynchronyPublicKeyResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyPublicKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
