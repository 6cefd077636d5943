/*
 * Holds the wallets shown on the list screen; empty by default.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import com.p97.wallets.data.response.Wallet

data class WalletsListViewState(
    val walletsList: List<Wallet> = emptyList(),
)
