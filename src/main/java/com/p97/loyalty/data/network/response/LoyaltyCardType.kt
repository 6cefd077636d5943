/*
 * Carries one loyalty card type and turns it into an Android Parcel and back. writeToParcel writes
 * the fields in a fixed order and Creator reads them in that same order, so a change on one side
 * must be matched on the other.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCardType(
        val loyaltyProgramId: String? = null,
        val displayName: String? = null,
        val pattern: String? = null,
        val instrumentInfo: List<InstrumentInfoType>,
        val providerId: String? = null,
        var patternWeight: Int? = 0
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(loyaltyProgramId)
    parcel.writeString(displayName)
    parcel.writeString(pattern)
    // The count goes first so the reader knows how many entries follow; an empty list writes 0 and
    // reads back as an empty list.
    parcel.writeInt(instrumentInfo.size)
    for (type in instrumentInfo) {
      type.writeToParcel(parcel, flags)
    }
    parcel.writeString(providerId)
    // A 0/1 flag keeps null apart from a number: a weight of 7 is written as 1 then 7, while null
    // is written as 0 alone and reads back as null.
    if (patternWeight == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(patternWeight!!)
    }
  }

  class Creator : Parcelable.Creator<LoyaltyCardType> {
    override fun createFromParcel(parcel: Parcel): LoyaltyCardType {
      return LoyaltyCardType(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              mutableListOf<InstrumentInfoType>().apply {
                val size = parcel.readInt()
                repeat(size) {
                  add(InstrumentInfoType.CREATOR.createFromParcel(parcel))
                }
              },
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<LoyaltyCardType?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyCardType> = Creator()
  }
}
