/*
 * Bundles the driver number, vehicle number and odometer answers into one Parcelable value.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromptAnswerList(
    val driverNumber: DriverNumber,
    val vehicleNumber: VehicleNumber,
    val odometer: Odometer
): Parcelable
