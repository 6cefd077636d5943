/*
 * Renders a scrolling list of wallets grouped by category. It shows one header row first, then,
 * for each map entry, an uppercase category label followed by one row per wallet. Each row gets a
 * flag saying whether it is the selected wallet, and its clicks go straight to the caller's
 * callback.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p97.wallets.data.response.Wallet

@Composable
fun WalletSelectionList(
    walletData: Map<String, List<Wallet>>,
    selectedWallet: Wallet? = null,
    onWalletListItemClicked: (Wallet) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = 70.dp
        )
    ) {
        item { WalletSelectionHeader() }

        // Categories appear in the map's iteration order, and a category with an empty list still
        // shows its label.
        walletData.forEach { (category, walletList) ->
            item {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = category.uppercase(),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.overline
                )
            }

            // Rows match the selected wallet by userPaymentSourceId rather than by object
            // equality.
            items(walletList) { wallet ->
                WalletSelectionListItem(wallet, selectedWallet?.userPaymentSourceId == wallet.userPaymentSourceId, onWalletListItemClicked)
            }
        }
    }
}
