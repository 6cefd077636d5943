/*
 * Events folded into wallet-selection view state, carrying the selected wallet and grouped
 * wallets.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import com.p97.wallets.data.response.Wallet

sealed class WalletSelectionEvent {
    data class UpdateWalletsData(
        val selectedWallet: Wallet?,
        val wallets: Map<String, List<Wallet>>,
    ) : WalletSelectionEvent()
}
