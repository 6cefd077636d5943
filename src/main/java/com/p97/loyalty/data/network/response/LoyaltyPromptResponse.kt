/*
 * Carries a loyalty transaction id and optional reward prompts between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: id string,
 * presence flag, count, then each RewardPrompt written by its own writeToParcel.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyPromptResponse(
    val loyaltyTransactionId: String?,
    val rewardPrompts: List<RewardPrompt>?
) : Parcelable {
    // A leading 0/1 flag marks whether the prompt list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RewardPrompt.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyTransactionId)
        val prompts = rewardPrompts
        if (prompts == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 even for an empty list lets the reader tell an empty list (1, 0) from a
            // null one (0).
            parcel.writeInt(1)
            parcel.writeInt(prompts.size)
            for (prompt in prompts) {
                prompt.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<LoyaltyPromptResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyPromptResponse {
            return LoyaltyPromptResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyPromptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
