/*
 * Holds terms text in the single nullable en field, parcelled as one string that the Creator reads
 * back.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(
   val en: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it, so a missing en survives the round trip
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(en)
    }

    class Creator : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
           return TermsAndConditions(
                en = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = Creator()
    }
}
