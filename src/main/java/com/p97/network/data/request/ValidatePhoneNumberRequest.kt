/*
 * Holds a phone-number validation request and implements Parcelable by hand. The parcel
 * constructor reads the three strings back in the order writeToParcel wrote them. The CREATOR
 * companion is what Android calls to rebuild instances.
 */
package com.p97.network.data.request

import android.os.Parcel
import android.os.Parcelable

data class ValidatePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String,
    val token: String
) : Parcelable {
    /**
     * The reads must keep the order countryCode, phoneNumber, token. Each !! throws if the parcel
     * gives back a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(countryCode)
            writeString(phoneNumber)
            writeString(token)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands off to the parcel constructor. newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ValidatePhoneNumberRequest> {
        override fun createFromParcel(parcel: Parcel): ValidatePhoneNumberRequest {
            return ValidatePhoneNumberRequest(parcel)
        }

        override fun newArray(size: Int): Array<ValidatePhoneNumberRequest?> {
            return arrayOfNulls(size)
        }
    }
}
