/*
 * A singleton no-argument function object; each call to invoke does nothing.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object PremiumCardTopUpPreviewCallback5 : () -> Unit {
    override fun invoke() {}
}
