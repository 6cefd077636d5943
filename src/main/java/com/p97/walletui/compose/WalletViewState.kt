/*
 * Holds the wallet to display and whether loading is still underway.
 */
package com.p97.walletui.compose

import com.p97.wallets.data.response.Wallet

data class WalletViewState(
    val wallet: Wallet? = null,
    val loading: Boolean = true
)
