/*
 * Carries a loyalty program's account data and reward names as a Parcelable, flattened as four
 * strings followed by a string list and rebuilt in that same order.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyInfo(val pan:String, val panType:String,val programId:String,
 val programName:String,
val rewards:List<String>) : Parcelable {
    /**
     * Each !! throws if the parcel yields null at that spot; the reads must keep writeToParcel's
     * order, strings first and then the list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pan)
        parcel.writeString(panType)
        parcel.writeString(programId)
        parcel.writeString(programName)
        parcel.writeStringList(rewards)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyInfo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyInfo {
            return LoyaltyInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
