/*
 * Holds a session token and an apply-and-buy URL, and lets Android pass them between components by
 * writing both strings to a Parcel and reading them back in the same order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class ValeroApplyAndBuyUrlResponse(
    val sessionToken: String,
    val applyAndBuyURL: String,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and a null string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(applyAndBuyURL)
    }

    companion object CREATOR : Parcelable.Creator<ValeroApplyAndBuyUrlResponse> {
        override fun createFromParcel(parcel: Parcel): ValeroApplyAndBuyUrlResponse {
            return ValeroApplyAndBuyUrlResponse(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ValeroApplyAndBuyUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
