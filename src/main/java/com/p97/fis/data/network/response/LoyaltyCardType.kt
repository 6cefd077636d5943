/*
 * Describes a loyalty card type and passes it between Android components through Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, with the instrument list
 * stored as a count followed by each item's own data.
 */
package com.p97.fis.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCardType(
    val loyaltyProgramId: String,
    val displayName: String? = null,
    val pattern: String,
    val instrumentInfo: List<InstrumentInfoType>,
    val providerId: String? = null,
    var patternWeight: Int = 0
) : Parcelable {
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readString(),
        p.readString()!!,
        mutableListOf<InstrumentInfoType>().let {
            // Reads the count that writeToParcel stores before the items. A count of 2 decodes two
            // InstrumentInfoType objects in turn, and 0 gives an empty list.
            val size = p.readInt()
            for (i in 0 until size) {
                it.add(InstrumentInfoType.CREATOR.createFromParcel(p))
            }
            it
        },
        p.readString(),
        p.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loyaltyProgramId)
        out.writeString(displayName)
        out.writeString(pattern)
        out.writeInt(instrumentInfo.size)
        for (item in instrumentInfo) {
            item.writeToParcel(out, flags)
        }
        out.writeString(providerId)
        out.writeInt(patternWeight)
    }

    class Creator : Parcelable.Creator<LoyaltyCardType> {
        override fun createFromParcel(source: Parcel): LoyaltyCardType {
            return LoyaltyCardType(source)
        }

        override fun newArray(size: Int): Array<LoyaltyCardType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form the Parcelable mechanism
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCardType> = Creator()
    }
}
