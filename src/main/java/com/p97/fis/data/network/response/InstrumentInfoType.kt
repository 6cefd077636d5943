package com.p97.fis.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One card-number rule of a FIS program: the pattern a card number must match.
 */
data class InstrumentInfoType(
    val instrumentType: String? = null,
    val pattern: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instrumentType)
        dest.writeString(pattern)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentInfoType> =
            object : Parcelable.Creator<InstrumentInfoType> {
                override fun createFromParcel(parcel: Parcel) =
                    InstrumentInfoType(parcel.readString(), parcel.readString()!!)

                override fun newArray(size: Int): Array<InstrumentInfoType?> = arrayOfNulls(size)
            }
    }
}
