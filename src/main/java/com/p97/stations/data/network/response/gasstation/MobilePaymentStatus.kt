/*
 * Holds a station's mobile payment flags, derives three availability checks from them, and writes
 * them to a Parcel as six ints that are read back in the same order. Every availability check
 * returns false while paymentsOffline is true.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class MobilePaymentStatus(
    val allowInsidePayment: Boolean = false,
    val allowOutsidePayment: Boolean = false,
    val allowScan: Boolean = false,
    val allowOrderAhead: Boolean = false,
    val paymentsOffline: Boolean = false,
    val allowPostPay: Boolean = false
) : Parcelable {
    /**
     * The five-flag form forwards to the primary constructor with allowPostPay fixed to false.
     */
    constructor(
        allowInsidePayment: Boolean = false,
        allowOutsidePayment: Boolean = false,
        allowScan: Boolean = false,
        allowOrderAhead: Boolean = false,
        paymentsOffline: Boolean = false
    ) : this(allowInsidePayment, allowOutsidePayment, allowScan, allowOrderAhead, paymentsOffline, false)

    /**
     * Example: offline false, inside false, outside true gives true; setting offline to true gives
     * false whatever the other flags hold.
     */
    fun isMobilePaymentAvailable(): Boolean = !paymentsOffline && (allowInsidePayment || allowOutsidePayment)
    fun isScanAndGoAvailable(): Boolean = !paymentsOffline && allowScan
    fun isOrderAvailable(): Boolean = !paymentsOffline && allowOrderAhead

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean becomes 1 or 0, and the sequence of these six writes is the format
        // createFromParcel reads, so adding or reordering a field means changing both.
        parcel.writeInt(if (allowInsidePayment) 1 else 0)
        parcel.writeInt(if (allowOutsidePayment) 1 else 0)
        parcel.writeInt(if (allowScan) 1 else 0)
        parcel.writeInt(if (allowOrderAhead) 1 else 0)
        parcel.writeInt(if (paymentsOffline) 1 else 0)
        parcel.writeInt(if (allowPostPay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobilePaymentStatus> {
        override fun createFromParcel(parcel: Parcel): MobilePaymentStatus {
            return MobilePaymentStatus(
                allowInsidePayment = parcel.readInt() != 0,
                allowOutsidePayment = parcel.readInt() != 0,
                allowScan = parcel.readInt() != 0,
                allowOrderAhead = parcel.readInt() != 0,
                paymentsOffline = parcel.readInt() != 0,
                allowPostPay = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MobilePaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
