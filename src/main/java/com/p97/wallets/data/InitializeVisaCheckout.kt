/*
 * Starts a Visa Checkout session on the main thread.
 */
package com.p97.wallets.data

import android.app.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletsRepository.initializeVisaCheckout(
    activity: Activity,
): Unit = withContext(Dispatchers.Main) {
    initVisaCheckoutSession(
        activity,
        WalletsRepositoryVisaCheckoutSession(this@initializeVisaCheckout)
    )
}
