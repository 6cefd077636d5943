/*
 * Turns the callback-based Braintree device data collection into a suspend call that returns data
 * and error together.
 */
package com.p97.wallets.utils.braintree

import android.content.Context
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun DataCollector.collectDeviceData(context: Context): DataCollectorCallbackResult {
    return suspendCoroutine { continuation ->
        collectDeviceData(
            context,
            object : DataCollectorCallback {
                override fun onResult(deviceData: String?, error: Exception?) {
                    // Failures are not thrown; they come back in the result's error field, so
                    // callers must check it rather than catch.
                    continuation.resume(DataCollectorCallbackResult(deviceData, error))
                }
            }
        )

    }
}
