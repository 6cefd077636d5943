/*
 * A bank name and numeric id, mapped from the JSON keys bank_name and bank_id by Moshi, that can
 * also travel in a Parcel.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class BimBank(@Json(name = "bank_name") val bankName: String, @Json(name = "bank_id") val bankId: Long):
    Parcelable {
    /**
     * Reads bankName then bankId, matching writeToParcel's order; a null name in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeLong(bankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BimBank> {
        override fun createFromParcel(parcel: Parcel): BimBank {
            return BimBank(parcel)
        }

        override fun newArray(size: Int): Array<BimBank?> {
            return arrayOfNulls(size)
        }
    }


}
