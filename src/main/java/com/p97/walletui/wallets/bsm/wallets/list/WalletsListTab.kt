/*
 * Shows the user's wallets in a tab that supports pull-to-refresh, and reports refreshes and
 * wallet taps to the caller. The loading flag in baseState controls the refresh spinner. A pull
 * sends WalletsListEvent.PullToRefresh through obtainEvent. Taps on a wallet go straight to
 * onWalletItemClick.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.response.Wallet

@Composable
fun WalletsListTab(
    viewState: WalletsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The spinner stays visible until the owner of baseState clears isLoading, usually after it
    // has handled the refresh event.
    val refreshing = baseState.isLoading
    // The onRefresh lambda is remembered and keyed on obtainEvent, so the same instance is reused
    // across recompositions until the callback itself changes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = remember(obtainEvent) { { obtainEvent(WalletsListEvent.PullToRefresh) } }
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // The IME and navigation-bar padding keep the list clear of the keyboard and the system
        // bar. The Scaffold's own paddingValues are applied to the inner box.
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding(),
            scaffoldState = scaffoldState
        ) { paddingValues ->
            BoxWithConstraints(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                WalletsList(viewState.walletsList, onWalletItemClick)

                // The indicator is declared after the list, so it draws on top of it, pinned to
                // the top center.
                PullRefreshIndicator(
                    refreshing = baseState.isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Preview
@Composable
private fun WalletsListTabPreview() {
    // The preview uses two sample cards that differ only in brand.
    WalletsListTab(
        viewState = WalletsListViewState(
            listOf(
                Wallet(lastFour = "1234", brandName = "Visa", fundingProviderName = "tns_cof"),
                Wallet(lastFour = "1234", brandName = "MasterCard", fundingProviderName = "tns_cof")
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onWalletItemClick = {}
    )
}
