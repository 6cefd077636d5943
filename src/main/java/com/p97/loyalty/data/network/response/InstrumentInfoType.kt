/*
 * Describes an instrument type by type name, pattern, length and Luhn flag, and moves it across
 * Android parcels. writeToParcel writes the two strings first, then each nullable field as a
 * presence int (0 absent, 1 present) followed by its value. CREATOR reads in that same order, so
 * both sides must change together.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class InstrumentInfoType(
    var instrumentType: String? = null,
    var pattern: String? = null,
    var length : Int? = null,
    var luhn : Boolean? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentInfoType> =
            object : Parcelable.Creator<InstrumentInfoType> {
                override fun createFromParcel(parcel: Parcel): InstrumentInfoType = with(parcel) {
                    InstrumentInfoType(
                        instrumentType = readString(),
                        pattern = readString(),
                        // a leading flag tells whether the value follows
                        length = if (readInt() == 0) null else readInt(),
                        luhn = if (readInt() != 0) readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<InstrumentInfoType?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instrumentType)
        dest.writeString(pattern)
        // A length of 7 writes 1 then 7, while null writes only 0, so the reader takes no second
        // int.
        length.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        luhn.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The boolean travels as an int after the presence int, 1 for true and 0 for
                // false.
                dest.writeInt(if(it) 1 else 0)
            }
        }
    }
}
