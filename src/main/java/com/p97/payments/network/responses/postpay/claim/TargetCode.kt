/*
 * Holds three string identifiers and carries them through an Android Parcel. The Parcel
 * constructor reads them in the same order writeToParcel writes them, and CREATOR gives the
 * platform access to that constructor.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class TargetCode(
    val standardProductCode: String,
    val posCode: String,
    val linkedItemId: String
) : Parcelable {
    /**
     * Each readString()!! throws if a null string sits at that position, so all three values must
     * have been written non-null and in this order.
     */
    constructor(parcel: Parcel) : this(
        standardProductCode = parcel.readString()!!,
        posCode = parcel.readString()!!,
        linkedItemId = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(standardProductCode)
            writeString(posCode)
            writeString(linkedItemId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Called by the platform when unparcelling single objects or arrays of TargetCode.
     */
    class Creator : Parcelable.Creator<TargetCode> {
        override fun createFromParcel(parcel: Parcel): TargetCode {
            return TargetCode(parcel)
        }

        override fun newArray(size: Int): Array<TargetCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetCode> = Creator()
    }
}
