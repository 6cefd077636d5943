/*
 * Sends a list of loyalty cards through an Android Parcel as a count followed by each card, and
 * rebuilds the list by reading in that same order.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoyaltyCardsResponse(val loyaltyCards: List<LoyaltyCard>): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(loyaltyCards.size)
    for (it in loyaltyCards) {
      it.writeToParcel(parcel, flags)
    }
  }

  class Creator: Parcelable.Creator<LoyaltyCardsResponse> {
    override fun createFromParcel(parcel: Parcel): LoyaltyCardsResponse {
      return LoyaltyCardsResponse(
              mutableListOf<LoyaltyCard>().apply {
                val size = parcel.readInt()
                repeat(size) {
                  // The LoyaltyCard creator is looked up with parcelableCreator, so LoyaltyCard
                  // must be Parcelable; one card is read per counted entry.
                  add(parcelableCreator<LoyaltyCard>().createFromParcel(parcel))
                }
              }
      )
    }

    override fun newArray(size: Int): Array<LoyaltyCardsResponse?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyCardsResponse> = Creator()
  }
}
