/*
 * Carries a payment source's display details and lets Android pass them between components as a
 * Parcel. writeToParcel and the nested Creator must handle the fields in the same order, because a
 * Parcel stores values without their names.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class WalletInfo(
    val cardType: String?,
    val lastFour: String?,
    val paymentSourceId: Int?,
    val paymentType: String?,
    val walletType: String?,
    val imageUrl: String?
) : Parcelable {

    /**
     * For example, a paymentSourceId of 42 is written as 1 and then 42, while null is written as a
     * single 0, so a reader must check the flag before reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(lastFour)
        // presence flag followed by the value when it is set
        if (paymentSourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentSourceId)
        }
        parcel.writeString(paymentType)
        parcel.writeString(walletType)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo {
            return WalletInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletInfo> = Creator()
    }
}
