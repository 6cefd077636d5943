package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.runtime.Composable

import com.p97.loyalty.data.network.response.pdi.HistoryInfo

/**
 * List item with sample data.
 */
private val listItemLambda: @Composable () -> Unit = {
    PremiumCardTransactionsListItem(
        historyInfo = HistoryInfo(
            storeMerchant = null,
            storeName = "Test StoreName #1",
            storeNumber = null,
            transactionDateTime = "2023-06-05T17:05:00Z",
            transactionAmount = 100.0,
            transactionCurrency = "B$",
            amountAccrued = 50.55,
            amountRedeemed = null,
            rewardName = null,
            posDateTimeUtc = null,
            description = null,
            cardTransactionType = "Load"
        )
    )
}
