/*
 * Carries the result of redeeming a promo code and makes it Parcelable so Android can pass it
 * between components. The four fields are written and read back in one fixed order.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class RedeemPromoCodeResponse(

    val pin: String?,

    val promotionName: String?,

    val value: Double = 0.0,

    val Message: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pin)
        parcel.writeString(this.promotionName)
        parcel.writeDouble(this.value)
        parcel.writeString(this.Message)
    }

    companion object CREATOR : Parcelable.Creator<RedeemPromoCodeResponse> {
        /**
         * Reads the fields in the same order writeToParcel wrote them: pin, promotionName, value,
         * Message. Reordering either side would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): RedeemPromoCodeResponse {
            return RedeemPromoCodeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RedeemPromoCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
