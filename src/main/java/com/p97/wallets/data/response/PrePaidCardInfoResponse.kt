/*
 * Holds a prepaid card's balance, identifiers, currency and optional terms, and passes them
 * through a Parcel. The nested terms come after a presence flag, so the reader can tell whether
 * they are there.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrePaidCardInfoResponse(
    val balanceAmount: Double = 0.0,
    val cardId: String? = null,
    val clientCode: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val termsAndConditions: TermsAndConditions? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. The int before the terms says whether
     * they follow, so a 0 gives null and nothing more is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { TermsAndConditions.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balanceAmount)
        parcel.writeString(cardId)
        parcel.writeString(clientCode)
        parcel.writeString(currency)
        parcel.writeString(currencyCode)
        // The flag has to come before the terms so the reader knows whether to parse them. For
        // example, null terms write only a 0 after currencyCode.
        if (termsAndConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The terms write straight into this parcel, so their fields sit inline right after
            // the 1 flag.
            termsAndConditions.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrePaidCardInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PrePaidCardInfoResponse {
            return PrePaidCardInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PrePaidCardInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
