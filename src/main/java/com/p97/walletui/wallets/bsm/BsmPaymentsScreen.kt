/*
 * Builds a two-tab payments screen in Compose. A scaffold's top bar stacks an app bar, a divider
 * and a tab row, and its body hands the wallets-list and premium-cards-list states and callbacks
 * to BsmPaymentsConstraints. One pager state, created in BsmPaymentsScreen, is shared by the tab
 * row and the body. Tapping a tab scrolls the pager, and the pager's current page in turn picks
 * the selected tab and places the indicator. A preview renders the screen with default states and
 * no-op callbacks.
 */
package com.p97.walletui.wallets.bsm

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListEvent
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState
import kotlinx.coroutines.launch

/**
 * Holds no list data of its own, only pager and scaffold state. Every view state, event sink and
 * click handler comes from the caller, grouped as wallets, premium cards and screen-wide
 * callbacks. Callers must run on API 30 or later because of the RequiresApi annotation.
 */
@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalPagerApi
@Composable
fun BsmPaymentsScreen(
    // Wallets list
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    // Premium Cards list
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    // Other general params
    onBackButtonClick: () -> Unit,
    onAddPaymentButtonClick: () -> Unit,
    onWalletItemClick: (wallet: Wallet) -> Unit,
    onPremiumCardItemClick: (cardTitle: String, cardSubtitle: String, item: ConsumerCard) -> Unit,
) {
    // The page count must stay equal to the number of titles in Tabs. The indicator looks up
    // tabPositions by currentPage, so a third page with only two tabs would index past the end.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Remembered so the scaffold keeps the same state object across recompositions.
    val scaffoldState = rememberScaffoldState()

    // The padding modifiers keep the whole scaffold clear of the on-screen keyboard and the
    // navigation bar.
    Scaffold(modifier = Modifier
        .imePadding()
        .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top App Bar
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallet_title),
                    navigationIcon = { BsmTopBarNavigationIcon(onBackButtonClick) },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.surface
                )

                // Divider between screen TopBar title and List Tabs...
                DividerP97()

                // Payment tabs layout
                Tabs(pagerState)
            }
        }
    ) { scaffoldPaddings ->
        ConstraintLayout(modifier = Modifier
            .padding(scaffoldPaddings)
            .fillMaxSize()) {
            // The same pagerState goes to the body, so the page shown there and the tab selected
            // above always agree. The add callback is wrapped in a new lambda that just invokes
            // it.
            BsmPaymentsConstraints(
                onAddButtonClick = { onAddPaymentButtonClick.invoke() },
                pagerState = pagerState,
                // Premium Cards list specific
                premiumCardsListViewState = premiumCardsListViewState,
                premiumCardsListBaseViewState = premiumCardsListBaseViewState,
                premiumCardsListObtainEvent = premiumCardsListObtainEvent,
                onPremiumCardItemClick = onPremiumCardItemClick,
                // Wallets list specific
                walletsListViewState = walletsListViewState,
                walletsListBaseViewState = walletsListBaseViewState,
                walletsListObtainEvent = walletsListObtainEvent,
                onWalletItemClick = onWalletItemClick
            )
        }
    }
}

/**
 * Draws a tab row driven entirely by pagerState. The selection and indicator are read from
 * currentPage, and a click only asks the pager to scroll, so there is no separate selected-tab
 * state to keep in sync.
 */
@ExperimentalPagerApi
@Composable
fun Tabs(pagerState: PagerState) {
    // List order sets the tab indices: the premium header is index 0 and the payment header is
    // index 1.
    val tabsList = listOf(
        localizedString(R.string.pzv5_payment_premium_section_header),
        localizedString(R.string.pzv5_payment_section_header)
    )
    // A scope is needed because animateScrollToPage is a suspend function and Tab's onClick is
    // not.
    val scope = rememberCoroutineScope()
    TabRow(
        // Our selected tab is our current page
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = MaterialTheme.colors.surface,
        // Override the indicator, placed under the tab of the pager's current page
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]), height = 1.dp,
                color = MaterialTheme.colors.primary
            )
        }
    ) {
        // Add tabs for all of our pages
        tabsList.indices.forEach { index ->
            Tab(
                text = { Text(tabsList[index]) },
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // The tab highlight is not set here. It changes when the pager's
                        // currentPage changes during the animated scroll.
                        pagerState.animateScrollToPage(index)
                    }
                },
            )
        }
    }
}

/**
 * Renders the layout with default-constructed view states and empty callbacks, so taps and list
 * events do nothing in the preview.
 */
@ExperimentalAnimationApi
@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalFoundationApi
@ExperimentalPagerApi
@Preview(showBackground = true)
@Composable
private fun BsmPaymentsPreview() {
    BsmPaymentsScreen(
        walletsListViewState = WalletsListViewState(),
        walletsListBaseViewState = ComposeBaseViewState(),
        walletsListObtainEvent = {},
        premiumCardsListViewState = PremiumCardsListViewState(),
        premiumCardsListBaseViewState = ComposeBaseViewState(),
        premiumCardsListObtainEvent = {},
        onBackButtonClick = {},
        onAddPaymentButtonClick = {},
        onWalletItemClick = {},
        onPremiumCardItemClick = { _, _, _ -> },
    )
}
