/*
 * Holds an OTP verification result and an optional payment source id. It flattens them to a parcel
 * as an int for the boolean followed by the string, and the Creator reads them back in that order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyVerifyOTPResponse (
    val result: Boolean = false,
    val userPaymentSourceId: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The boolean is stored as 1 or 0, and reading treats any non-zero int as true.
        writeInt(if (result) 1 else 0)
        writeString(userPaymentSourceId)
    }

    class Creator : Parcelable.Creator<SynchronyVerifyOTPResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val result = readInt() != 0
            val userPaymentSourceId = readString()
            SynchronyVerifyOTPResponse(result, userPaymentSourceId)
        }

        override fun newArray(size: Int): Array<SynchronyVerifyOTPResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SynchronyVerifyOTPResponse> = Creator()
    }
}
