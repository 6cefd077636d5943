/*
 * Bridges Visa Checkout session callbacks to the repository: the ready handler is stored on it,
 * and results are dropped.
 */
package com.p97.wallets.data

import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.VisaPaymentSummary

internal class WalletsRepositoryVisaCheckoutSession(
    private val repository: WalletsRepository,
) : ManualCheckoutSession() {

    override fun onReady(handler: ManualCheckoutSession.ManualCheckoutLaunchHandler) {
        // Each call overwrites any earlier handler.
        repository.visaCheckoutLaunchHandler = handler
    }

    override fun onResult(summary: VisaPaymentSummary) {
        // The result is ignored here
    }
}
