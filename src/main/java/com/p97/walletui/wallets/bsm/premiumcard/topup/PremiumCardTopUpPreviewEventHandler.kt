/*
 * A singleton function taking a PremiumCardTopUpEvent, ignoring every event it receives.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal object PremiumCardTopUpPreviewEventHandler : (PremiumCardTopUpEvent) -> Unit {
    override fun invoke(it: PremiumCardTopUpEvent) {}
}
