/*
 * Carries a loyalty program id plus nested phone-based security data as a Parcelable. Fields are
 * written to and read from one flat parcel in a fixed order. The nested object's fields sit
 * directly after the id rather than as a separately wrapped Parcelable.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardsRequest(
    val loyaltyProgramId: String,
    val securityData: PaymentCardsSecurityData
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The nested data is read inline from the same
     * parcel. A null string read here throws through the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PaymentCardsSecurityData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        // Writes the nested fields straight after the id, so the secondary constructor can read
        // them back through PaymentCardsSecurityData.CREATOR.
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Android's Parcelable lookup finds it as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCardsRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentCardsRequest {
            return PaymentCardsRequest(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardsRequest?> {
            return arrayOfNulls(size)
        }
    }

    data class PaymentCardsSecurityData(
        val phone: String,
        val action: String = "refreshCards",
        val cardNumber: String = ""
    ) : Parcelable {
        /**
         * Reads phone, action and cardNumber, matching the write order. The parceled values
         * replace the defaults, so an empty cardNumber comes back empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phone)
            parcel.writeString(action)
            parcel.writeString(cardNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentCardsSecurityData> {
            override fun createFromParcel(parcel: Parcel): PaymentCardsSecurityData {
                return PaymentCardsSecurityData(parcel)
            }

            override fun newArray(size: Int): Array<PaymentCardsSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
