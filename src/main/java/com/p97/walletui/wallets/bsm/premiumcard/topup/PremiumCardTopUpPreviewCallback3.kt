/*
 * A singleton no-argument function; calling invoke has no effect at all.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object PremiumCardTopUpPreviewCallback3 : () -> Unit {
    override fun invoke() {}
}
