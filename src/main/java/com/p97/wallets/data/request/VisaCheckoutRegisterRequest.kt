/*
 * Holds a payment method type, a call id and an optional kountSessionId. writeToParcel flattens
 * them to a Parcel in a fixed order, and createFromParcel reads them back in that same order.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class VisaCheckoutRegisterRequest(
    val paymentMethodType: String,
    val callId: String,
    var kountSessionId: String? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethodType)
        parcel.writeString(callId)
        parcel.writeString(kountSessionId)
    }

    companion object CREATOR : Parcelable.Creator<VisaCheckoutRegisterRequest> {
        override fun createFromParcel(parcel: Parcel): VisaCheckoutRegisterRequest {
            // The reads must follow the write order. The first two strings must be non-null or the
            // !! throws. The third may be null and stays null.
            return VisaCheckoutRegisterRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VisaCheckoutRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
