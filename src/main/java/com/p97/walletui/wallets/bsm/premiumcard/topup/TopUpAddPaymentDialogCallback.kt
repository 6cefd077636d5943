/*
 * A singleton no-argument function whose invoke body is empty, so nothing happens.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object TopUpAddPaymentDialogCallback : () -> Unit {
    override fun invoke() {}
}
