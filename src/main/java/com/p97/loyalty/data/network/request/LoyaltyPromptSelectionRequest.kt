/*
 * Holds a user's reward selections for one loyalty transaction at a store. It moves across an
 * Android Parcel through a hand-written Parceler, whose read and write sides must stay in step.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyPromptSelectionRequest(
    val userId: String,
    val storeId: String,
    val appTenantId: String,
    val loyaltyTransactionId: String,
    val rewardResponses: List<RewardSelection>,
    val type: String = "PayloadPromptRequest"
) : Parcelable {
    /**
     * Fields are read in the exact order that write emits them, so changing only one side
     * misaligns every later value.
     */
    private companion object : Parceler<LoyaltyPromptSelectionRequest> {
        override fun create(parcel: Parcel) = LoyaltyPromptSelectionRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<RewardSelection>().apply {
                // The size written first says how many selections follow. For example, 2 means two
                // RewardSelection records are read before the type string.
                repeat(parcel.readInt()) {
                    add(RewardSelection.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!
        )

        override fun LoyaltyPromptSelectionRequest.write(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(storeId)
            parcel.writeString(appTenantId)
            parcel.writeString(loyaltyTransactionId)
            parcel.writeInt(rewardResponses.size)
            rewardResponses.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeString(type)
        }

    }
}
