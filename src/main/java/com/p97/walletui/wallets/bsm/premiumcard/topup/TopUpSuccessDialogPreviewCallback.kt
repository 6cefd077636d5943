/*
 * A singleton no-argument function object whose invoke has no effect whatsoever.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object TopUpSuccessDialogPreviewCallback : () -> Unit {
    override fun invoke() {}
}
