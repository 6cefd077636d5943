package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Braintree provider data.
 *
 * @property deviceData Data block containing the telemetry data for the device.(Required)
 */
@Keep
@Parcelize
class BraintreeProviderData(
    val deviceData: String,
) : Parcelable
