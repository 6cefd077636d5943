/*
 * Defines the events the top-up screen sends to its view model through obtainEvent, from loading
 * wallets to starting and dismissing a top-up.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import com.p97.wallets.data.response.Wallet

sealed class PremiumCardTopUpEvent {

    /**
     * This is null when nothing was chosen on the wallet selection screen.
     */
    class InitWallets(val selectedWallet: Wallet?): PremiumCardTopUpEvent()

    class ShowBalance(val cardBalance: String) : PremiumCardTopUpEvent()

    class TopUpAmountChanged(val topUpAmount: String): PremiumCardTopUpEvent()

    object TopUpStarted : PremiumCardTopUpEvent()

    object TopUpErrorClicked : PremiumCardTopUpEvent()
}
