/*
 * Runs tryInitVisaCheckout on the main thread and stores its result in the caller's reference.
 */
package com.p97.wallets.data

import android.app.Activity

import com.pelvinex.checkout.VisaPaymentSummary

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletsRepository.initializeVisaCheckoutJob(
    visaPaymentSummary: Ref.ObjectRef<VisaPaymentSummary?>,
    activity: Activity,
) {
    withContext(Dispatchers.Main) {
        // The caller reads this after the suspend call returns.
        visaPaymentSummary.element = tryInitVisaCheckout(activity)
    }
}
