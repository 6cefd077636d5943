/*
 * Events the wallets list takes in: a wallet list update, or a pull-to-refresh.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import com.p97.wallets.data.response.Wallet

sealed class WalletsListEvent {
    data class UpdateWalletsData(
        val wallets: List<Wallet>
    ) : WalletsListEvent()

    object PullToRefresh : WalletsListEvent()
}
