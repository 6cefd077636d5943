/*
 * Pairs a group string key with a list of funding provider names and makes the pair Parcelable,
 * writing the key then the list so the Parcel constructor can read them back in that order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class WalletGrouping(
    val groupAppStringKey: String,
    val fundingProviders: List<String>,
) : Parcelable {

    /**
     * Both reads use !!, so a null key or a null list throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupAppStringKey)
        parcel.writeStringList(fundingProviders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletGrouping> {
        override fun createFromParcel(parcel: Parcel): WalletGrouping {
            return WalletGrouping(parcel)
        }

        override fun newArray(size: Int): Array<WalletGrouping?> {
            return arrayOfNulls(size)
        }
    }
}
