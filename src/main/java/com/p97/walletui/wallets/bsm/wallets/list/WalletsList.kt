/*
 * Shows the wallets in a lazily composed, scrollable column, one WalletsListItem per entry, and
 * passes each item the same click callback.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.wallets.data.response.Wallet

@Composable
fun WalletsList(walletData: List<Wallet>, onWalletListItemClicked: (Wallet) -> Unit) {
    // The 70dp bottom content padding adds scrollable space after the last item; an empty list
    // shows no rows.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 70.dp)
    ) {
        // Without a key, rows are tracked by position.
        items(walletData) { wallet ->
            WalletsListItem(wallet, onWalletListItemClicked)
        }
    }
}
