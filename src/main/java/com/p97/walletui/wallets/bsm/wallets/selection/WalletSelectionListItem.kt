/*
 * Shows one tappable wallet row for a selection list, with the wallet's image, title and subtitle,
 * a check mark only while selected, and a divider below. The caller passes in the selected flag
 * and gets the clicked wallet back through the callback, so the row keeps no selection state of
 * its own.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.BsmService
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletSelectionListItem(
    walletData: Wallet,
    selected: Boolean = false,
    onWalletListItemClicked: (wallet: Wallet) -> Unit,
) {
    ListItem(
        modifier = Modifier.clickable {
            // The callback receives this row's wallet, so a single lambda can serve every row in
            // the list.
            onWalletListItemClicked(walletData)
        },
        icon = {
            WalletImageView(wallet = walletData)
        },
        text = {
            WalletTitle(wallet = walletData)
        },
        secondaryText = {
            WalletSubtitle(wallet = walletData)
        },
        trailing = {
            if (selected) {
                // With a null contentDescription, accessibility services skip the check icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )
            }
        },
    )
    // The divider sits outside the ListItem, so taps on it do not fire the click handler.
    DividerP97(
        startPadding = MaterialTheme.spacing.xxLarge
    )
}

@Composable
@Preview(showBackground = true)
private fun WalletSelectionListItemPreview() {
    Surface {
        // The preview passes selected = true so the check mark shows, and its click lambda is
        // empty.
        WalletSelectionListItem(
            walletData = Wallet(
                brandName = BsmService.DCS.name,
                nickName = "DCS",
                userPaymentSourceId = 1,
                fundingProviderName = "success"
            ),
            selected = true
        ) {}
    }
}
