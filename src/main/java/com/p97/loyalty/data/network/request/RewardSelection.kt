/*
 * Records a reward choice and the response given to it as three strings that can be sent through a
 * Parcel, with responseType defaulting to confirmPrompt.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class RewardSelection(
    val rewardId: String,
    val responseValue: String,
    val responseType: String = "confirmPrompt"
) : Parcelable {
    /**
     * The !! assertions throw if a read returns null. A Parcel written by writeToParcel never
     * holds null here, since all three properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        parcel.writeString(responseValue)
        parcel.writeString(responseType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardSelection> {
        override fun createFromParcel(parcel: Parcel): RewardSelection {
            return RewardSelection(parcel)
        }

        override fun newArray(size: Int): Array<RewardSelection?> {
            return arrayOfNulls(size)
        }
    }
}
