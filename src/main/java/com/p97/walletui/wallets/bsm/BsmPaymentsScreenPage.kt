package com.p97.walletui.wallets.bsm

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListTab
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListEvent
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListTab
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState

/** The back button of the payments screen's top bar. */
@Composable
internal fun BsmTopBarNavigationIcon(onBackButtonClick: () -> Unit) {
    IconButton(onClick = onBackButtonClick, content = backNavigationIcon)
}

/** One page of the payments pager, in the order of the tabs: 0 the premium cards, 1 the wallets. */
@Composable
internal fun BsmPaymentsScreenPage(
    page: Int,
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (loyaltyProgramId: String, phoneNumber: String, card: ConsumerCard) -> Unit,
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
) {
    if (page == 0) {
        PremiumCardsListTab(
            viewState = premiumCardsListViewState,
            baseState = premiumCardsListBaseViewState,
            obtainEvent = premiumCardsListObtainEvent,
            onPremiumCardItemClick = onPremiumCardItemClick,
        )
    } else {
        WalletsListTab(
            viewState = walletsListViewState,
            baseState = walletsListBaseViewState,
            obtainEvent = walletsListObtainEvent,
            onWalletItemClick = onWalletItemClick,
        )
    }
}
