/*
 * Pairs a contact with a masked form for display, and carries both through a Parcel.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The default mask keeps the last four characters of contact, so "5551234567" gives
 * "XXX-XXX-4567". The contact must therefore have at least four characters.
 */
data class PhoneSelection(
    val contact: String,
    val maskedPhoneNumber: String = "XXX-XXX-${contact.substring( startIndex = contact.length - 4)}"
) : Parcelable {
    /**
     * Takes the stored mask as it was written instead of building it again from contact.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(maskedPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneSelection> {
        override fun createFromParcel(parcel: Parcel): PhoneSelection {
            return PhoneSelection(parcel)
        }

        override fun newArray(size: Int): Array<PhoneSelection?> {
            return arrayOfNulls(size)
        }
    }
}
