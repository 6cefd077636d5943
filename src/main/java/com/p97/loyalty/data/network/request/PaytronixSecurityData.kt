/*
 * Holds account-registration details (credentials, name, phone, postal code, birth date and two
 * flags) in a mutable data class that can be passed through Android Parcels. The Parcel
 * constructor and writeToParcel must list fields in the same order, because a Parcel stores values
 * by position rather than by name.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class PaytronixSecurityData(
        var username: String? = null,
        var password: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var mobilePhone: String? = null,
        var postalCode: String? = null,
        var birthDate: String? = null,
        var optInSMSNotification: Boolean = true,
        var isLinkLoyaltyAccount: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each Boolean is restored as
     * true for any nonzero Int, so a stored 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobilePhone)
        parcel.writeString(postalCode)
        parcel.writeString(birthDate)
        // Booleans are written as Ints, 1 for true and 0 for false, to match the != 0 checks on
        // read.
        parcel.writeInt(if (optInSMSNotification) 1 else 0)
        parcel.writeInt(if (isLinkLoyaltyAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaytronixSecurityData> {
        override fun createFromParcel(parcel: Parcel): PaytronixSecurityData {
            return PaytronixSecurityData(parcel)
        }

        override fun newArray(size: Int): Array<PaytronixSecurityData?> {
            return arrayOfNulls(size)
        }
    }

}
