/*
 * Holds one prompt's type, text, required flag and maximum length, and moves it through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR rebuilds instances from that layout.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class Prompt(
    val promptType: String?,
    val promptText: String?,
    val isRequired: Boolean?,
    val maxLength: Int?
) : Parcelable {

    /**
     * Each nullable field is stored as a flag int and then its value: 0 means null with no value
     * following, so isRequired true is stored as 1 then 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptType)
        parcel.writeString(promptText)
        if (isRequired != null) {
            parcel.writeInt(1); parcel.writeInt(if (isRequired) 1 else 0)
        } else parcel.writeInt(0)
        if (maxLength != null) {
            parcel.writeInt(1); parcel.writeInt(maxLength)
        } else parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prompt> {
            override fun createFromParcel(parcel: Parcel) = Prompt(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Prompt>(size)
        }
    }
}
