/*
 * A singleton no-argument function whose empty invoke returns Unit, changing nothing.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object PremiumCardTopUpPreviewCallback4 : () -> Unit {
    override fun invoke() {}
}
