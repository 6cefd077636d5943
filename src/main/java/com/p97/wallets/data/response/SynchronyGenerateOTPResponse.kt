/*
 * Carries one Boolean result, false by default. It is parcelled as an Int because Parcel is
 * written here with writeInt and read back with readInt.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyGenerateOTPResponse(
    val result: Boolean =false
) : Parcelable {
    /**
     * Any nonzero Int reads back as true, so the 1 that writeToParcel writes for true becomes true
     * again and 0 becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyGenerateOTPResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyGenerateOTPResponse {
            return SynchronyGenerateOTPResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyGenerateOTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
