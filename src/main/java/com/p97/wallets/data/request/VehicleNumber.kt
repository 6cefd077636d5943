/*
 * Wraps one answer string so it can be passed between Android components as a Parcelable.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class VehicleNumber(val answer: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleNumber> {
        override fun createFromParcel(parcel: Parcel): VehicleNumber {
            // Reads back the single string that writeToParcel wrote. The !! throws if that slot
            // holds null.
            return VehicleNumber(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleNumber?> {
            return arrayOfNulls(size)
        }
    }
}
