package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Loading item shown in the list.
 */
private val listLoadingItemLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingItem()
}
