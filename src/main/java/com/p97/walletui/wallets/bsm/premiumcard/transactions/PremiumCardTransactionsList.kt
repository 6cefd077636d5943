/*
 * Renders a paged list of card transaction history in a lazy column, with one row per loaded
 * HistoryInfo. While the next page is loading, it adds a centred progress spinner at the bottom.
 * The LazyPagingItems are passed in by the caller, whose pager drives both loading and load state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.p97.loyalty.data.network.response.pdi.HistoryInfo

@Composable
fun PremiumCardTransactionsList(pagingItems: LazyPagingItems<HistoryInfo>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Indexes pagingItems so that rendering near the end triggers further page loads;
        // null placeholders are skipped.
        items(count = pagingItems.itemCount) { index ->
            pagingItems[index]?.let { item ->
                PremiumCardTransactionsListItem(item)
            }
        }
        // Only the append state is checked, so the spinner shows below existing rows while a
        // further page loads, not during the initial refresh.
        if (pagingItems.loadState.append is LoadState.Loading) {
            item {
                LoadingItem()
            }
        }
    }
}

@Composable
fun LoadingItem() {
    // Applying wrapContentWidth after fillMaxWidth centres the indicator inside the full-width
    // padded row.
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
    )
}
