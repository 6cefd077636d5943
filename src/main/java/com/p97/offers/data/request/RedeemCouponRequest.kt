/*
 * Carries an offer id and a redeemed flag across a Parcel, written and read back as a string, then
 * an int.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equality and toString are the default identity-based ones.
 */
class RedeemCouponRequest(val offerId: String, val isRedeemed: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeInt(if (isRedeemed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RedeemCouponRequest> {
        override fun createFromParcel(parcel: Parcel) = RedeemCouponRequest(
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<RedeemCouponRequest?>(size)
    }
}
