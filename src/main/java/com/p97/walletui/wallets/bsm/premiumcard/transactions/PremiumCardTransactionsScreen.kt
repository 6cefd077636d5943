package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.DividerP97
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.walletui.R
import kotlinx.coroutines.flow.Flow

/**
 * The premium card's transactions, page by page from [transactions]; the search button opens the
 * date range picker.
 */
@Composable
fun PremiumCardTransactionsScreen(
    transactions: Flow<PagingData<HistoryInfo>>,
    onBackButtonClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    val pagingItems = transactions.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_transactions_title),
                    navigationIcon = { IconButton(onClick = onBackButtonClick, content = screenNavigationIconLambda) },
                    actions = { IconButton(onClick = onSearchClick, content = screenSearchIconLambda) },
                    backgroundColor = MaterialTheme.colors.surface,
                )
                LinearProgress(pagingItems.loadState.refresh is LoadState.Loading)
            }
        }
    ) { paddings ->
        Column(modifier = Modifier.padding(paddings)) {
            PremiumCardTransactionsList(pagingItems)
        }
    }
}

/** One transaction: what it was and where, when, and the amount in the card's currency. */
@Composable
fun PremiumCardTransactionsListItem(historyInfo: HistoryInfo) {
    ListItem(
        overlineText = historyInfo.cardTransactionType?.let { { Text(it) } },
        text = { Text(historyInfo.storeName ?: historyInfo.description.orEmpty()) },
        secondaryText = { Text(historyInfo.formattedTransactionDateTime) },
        trailing = {
            Text(historyInfo.transactionCurrency.orEmpty() + (historyInfo.transactionAmount ?: 0.0))
        },
    )
    DividerP97()
}
