/*
 * Shows a pull-to-refresh tab that lists consumer cards from the view state. A pull gesture
 * becomes a PullToRefresh event, and a card tap is forwarded together with the program id and
 * phone number from the same state. Loading and errors come from the shared base state: isLoading
 * drives both the pull state and the indicator, and a non-null error is shown as a short toast.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import android.widget.Toast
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState

@Composable
internal fun PremiumCardsListTab(
    viewState: PremiumCardsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (loyaltyProgramId: String, customerPhoneNumber: String, card: ConsumerCard) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    val refreshing = baseState.isLoading
    // Keying remember on obtainEvent keeps the same refresh lambda across recompositions, so
    // rememberPullRefreshState gets a stable callback; only a new obtainEvent produces a new
    // lambda.
    val onLoadData = remember(obtainEvent) { { obtainEvent(PremiumCardsListEvent.PullToRefresh) } }
    val pullRefreshState = rememberPullRefreshState(refreshing, onLoadData)

    val context = LocalContext.current
    // The effect restarts only when baseState changes by equality, so recomposing with an equal
    // state does not show the same error toast again.
    LaunchedEffect(baseState) {
        if (baseState.error != null) {
            Toast.makeText(context, baseState.error, Toast.LENGTH_SHORT).show()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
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
                // Each tap adds the program id and phone number from viewState to the tapped card,
                // so the list itself only has to report which card was picked.
                PremiumCardsList(
                    viewState.cardsList,
                    { card ->
                        onPremiumCardItemClick(viewState.loyaltyProgramId, viewState.phoneNumber, card)
                    }
                )
                // Drawn after the list in the same box, so it overlays the list at the top centre;
                // it uses the same isLoading flag as the pull state, so both agree on whether a
                // refresh is running.
                PullRefreshIndicator(
                    refreshing = baseState.isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Composable
private fun PremiumCardsListTabPreview() {
    // Feeds two sample cards with no-op callbacks; the other view state fields and the base state
    // keep their defaults.
    PremiumCardsListTab(
        viewState = PremiumCardsListViewState(
            cardsList = listOf(
                ConsumerCard(
                    "2222222222222222",
                    "Stolen",
                    "REGULAR",
                    100.0,
                    50.0,
                    75.0,
                    "USD",
                    "2022-08-12T00:00:00Z",
                    "2035-12-31T00:00:00Z",
                    ""
                ),
                ConsumerCard(
                    "3333333333333333",
                    "Active",
                    "PREMIUM",
                    101.1,
                    76.1,
                    51.1,
                    "USD",
                    "2023-02-28T00:00:00Z",
                    "2035-12-31T00:00:00Z",
                    ""
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = { },
        onPremiumCardItemClick = { _, _, _ -> }
    )
}
