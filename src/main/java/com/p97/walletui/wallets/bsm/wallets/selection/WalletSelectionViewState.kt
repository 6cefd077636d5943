/*
 * Holds the selected wallet and the category-keyed wallets, defaulting to none and empty.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import com.p97.wallets.data.response.Wallet

data class WalletSelectionViewState(
    val selectedWallet: Wallet? = null,
    val walletsList: Map<String, List<Wallet>> = emptyMap()
)
