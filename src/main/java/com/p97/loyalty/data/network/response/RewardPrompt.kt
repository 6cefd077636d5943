/*
 * Holds one reward prompt along with whether it is checked, and makes it Parcelable so the current
 * isChecked choice travels with the object.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class RewardPrompt(
    val rewardId: String,
    val promptText: String?,
    val promptType: String,
    var isChecked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        parcel.writeString(promptText)
        parcel.writeString(promptType)
        // isChecked is stored as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RewardPrompt> {
        override fun createFromParcel(parcel: Parcel): RewardPrompt {
            return RewardPrompt(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RewardPrompt?> {
            return arrayOfNulls(size)
        }
    }
}
