package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.runtime.Composable

import com.p97.loyalty.data.network.response.pdi.HistoryInfo

/**
 * List item with sample data.
 */
private val listItemLambda: @Composable () -> Unit = {
    PremiumCardTransactionsListItem(
        historyInfo = HistoryInfo(
            currencySymbol = "B$",
            storeName = "Test StoreName #1",
            date = "2023-06-05T17:05:00Z",
            paidAmount = 100.0,
            balance = 50.55,
            type = "Load"
        )
    )
}
