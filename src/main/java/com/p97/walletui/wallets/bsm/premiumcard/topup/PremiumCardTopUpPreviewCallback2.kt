/*
 * A singleton no-argument function whose invoke does nothing when called.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object PremiumCardTopUpPreviewCallback2 : () -> Unit {
    override fun invoke() {
    }
}
