/*
 * Lays out a full-screen pager of payment lists with an add button pinned to its bottom edge. A
 * ConstraintLayout holds two refs: the pager column is linked to all four parent edges, and the
 * button only to start, end and bottom, so the button sits over the pager instead of shrinking it.
 * For each page, every view state, event callback and click handler is passed unchanged to
 * BsmPaymentsScreenPage. This composable keeps no state of its own, and the caller's PagerState
 * decides which page shows.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.spacing
import com.p97.walletui.R
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListEvent
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState

/**
 * The opt-in is for HorizontalPager and PagerState, which come from the experimental foundation
 * pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BsmPaymentsConstraints(
    onAddButtonClick: () -> Unit,
    pagerState: PagerState,
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (loyaltyProgramId: String, phoneNumber: String, card: ConsumerCard) -> Unit,
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
) = ConstraintLayout(modifier = Modifier.fillMaxSize()) {
    // There is one reference for each constrained child, so adding another child needs another
    // name in this list.
    val (
        pagerRef,
        addPaymentButtonRef,
    ) = createRefs()

    Column(
        modifier = Modifier
            .constrainAs(pagerRef) {
                // With all four edges linked, the column spans the parent's bounds, which lets the
                // fillMaxSize pager inside take the whole screen.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // pagerState's pageCount is fixed at 2, so it may only be scrolled to page 0 or 1;
        // BsmPaymentsScreenPage picks the premium cards or wallets list from the page index.
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState,
        ) { page ->
            BsmPaymentsScreenPage(
                page = page,
                premiumCardsListViewState = premiumCardsListViewState,
                premiumCardsListBaseViewState = premiumCardsListBaseViewState,
                premiumCardsListObtainEvent = premiumCardsListObtainEvent,
                onPremiumCardItemClick = onPremiumCardItemClick,
                walletsListViewState = walletsListViewState,
                walletsListBaseViewState = walletsListBaseViewState,
                walletsListObtainEvent = walletsListObtainEvent,
                onWalletItemClick = onWalletItemClick,
            )
        }
    }

    // The button is declared after the column, so it is drawn above the pager, and content at the
    // bottom of a page can sit under it.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .constrainAs(addPaymentButtonRef) {
                // There is no top link, so the button keeps its own height at the bottom.
                // fillMaxWidth together with medium padding leaves an equal inset on each side.
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
        onClick = onAddButtonClick,
    ) { Text(text = stringResource(id = R.string.payments_add_button)) }
}
