/*
 * Holds a loyalty member's account, profile, consent and verification fields, all nullable, as an
 * object Android can pass through a Parcel. writeToParcel writes eleven strings, then two flagged
 * booleans, then five strings, then one flagged boolean. The CREATOR companion rebuilds an
 * instance by reading values back in that same order. Adding, removing or reordering a property on
 * only one side shifts every later read.
 */
package com.p97.loyalty.data.network.request.pdi

import android.os.Parcel
import android.os.Parcelable

data class SecurityData(
    var email: String? = null,
    var password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val street1: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val pin: String? = null,
    val zipCode: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    var tcAction: Boolean? = null,
    var marcomOptIn: Boolean? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val channel: String? = null,
    val securityCode: String? = null,
    val primaryPhone: String? = null,
    var isLinkRequest: Boolean? = null
) : Parcelable {

    /**
     * The write sequence is the parcel format, and createFromParcel reads it by position, so the
     * two methods must stay in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street1)
        parcel.writeString(city)
        parcel.writeString(stateCode)
        parcel.writeString(pin)
        parcel.writeString(zipCode)
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        // Nullable booleans: a presence flag, then the value if present
        tcAction.let {
            // A null writes a single 0, and a value writes 1 and then the value: false becomes 1,0
            // and true becomes 1,1, so null survives the round trip.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        marcomOptIn.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(channel)
        parcel.writeString(securityCode)
        parcel.writeString(primaryPhone)
        isLinkRequest.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<SecurityData> {
        override fun createFromParcel(parcel: Parcel): SecurityData {
            // Arguments go by constructor position, and for each flagged boolean the second
            // readInt runs only when the flag is nonzero, which matches the one or two ints that
            // were written.
            return SecurityData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Creates an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<SecurityData?> {
            return arrayOfNulls(size)
        }
    }
}
