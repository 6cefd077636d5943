/*
 * Describes one fiscal payment option with its label and code-entry text, and writes it to a
 * Parcel as three strings that the parcel constructor reads back in the same order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FiscalType (
    val paymentType: FiscalPaymentType,
    val paymentTypeText: String,
    val codeEntryText: String
): Serializable, Parcelable {

    /**
     * The enum is stored by its name, so a name unknown to FiscalPaymentType makes valueOf throw,
     * and a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        FiscalPaymentType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType.name)
        parcel.writeString(paymentTypeText)
        parcel.writeString(codeEntryText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiscalType> {
        override fun createFromParcel(parcel: Parcel): FiscalType {
            return FiscalType(parcel)
        }

        override fun newArray(size: Int): Array<FiscalType?> {
            return arrayOfNulls(size)
        }
    }
}
