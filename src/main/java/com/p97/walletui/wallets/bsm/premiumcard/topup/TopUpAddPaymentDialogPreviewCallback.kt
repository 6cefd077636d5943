/*
 * A singleton no-argument function; invoking it performs no work and returns Unit.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object TopUpAddPaymentDialogPreviewCallback : () -> Unit {
    override fun invoke() {}
}
