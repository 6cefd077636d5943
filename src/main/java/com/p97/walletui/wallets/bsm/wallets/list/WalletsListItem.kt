/*
 * Draws one wallet as a clickable list row, with the wallet image, a title, an optional subtitle
 * and a right arrow, followed by an inset divider. The title uses the nickname when it is not
 * blank and the brand name otherwise. Wallets whose funding provider is visa_checkout fall back to
 * a localized display name instead of the brand name.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.view.WalletImageView

@Composable
fun WalletsListItem(
    walletData: Wallet,
    onWalletListItemClicked: (Wallet) -> Unit
) {
    ListItem(
        modifier = Modifier.clickable {
            // Passes the whole wallet back, so the caller decides what a tap does.
            onWalletListItemClicked(walletData)
        },
        icon = {
            WalletImageView(walletData)
        },
        text = { WalletTitle(walletData) },
        secondaryText = { WalletSubtitle(walletData) },
        trailing = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null
            )
        }
    )

    DividerP97(MaterialTheme.spacing.xxLarge)
}

@Composable
fun WalletSubtitle(
    wallet: Wallet
) {
    val subtitle = wallet.walletSubtitle
    // A null or empty subtitle emits no Text, but a subtitle of only spaces is still shown.
    if (!subtitle.isNullOrEmpty()) {
        Text(
            text = subtitle
        )
    }
}

@Composable
fun WalletTitle(
    wallet: Wallet
) {
    val title = with(wallet) {
        // The match ignores case, so "VISA_CHECKOUT" also takes this branch. It returns early, so
        // brandName is never used for these wallets.
        if (fundingProviderName.equals("visa_checkout", true)) {
            return@with if (!nickName.isNullOrBlank()) {
                nickName
            } else {
                localized(R.string.p66_custom_visa_checkout_wallet_display_name)
            }
        }

        if (!nickName.isNullOrBlank()) nickName else brandName
    }
    // The title is null only when brandName is null on the non-visa path, and then an empty Text
    // is shown.
    Text(
        text = title ?: ""
    )
}

@Preview
@Composable
private fun WalletsListItemPreview() {
    Surface {
        WalletsListItem(
            walletData = Wallet(
                lastFour = "1234",
                brandName = "Visa",
                fundingProviderName = "tns_cof"
            ),
            onWalletListItemClicked = {}
        )
    }
}
