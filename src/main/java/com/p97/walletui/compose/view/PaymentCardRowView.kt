/*
 * Renders one payment row in one of three layouts chosen from a WalletViewState: a loading spinner
 * with a label, a tappable summary of the selected wallet, or a tappable prompt to add a payment
 * method. The public composable only picks the layout, and the private ones draw full-width rows
 * on the surface colour with medium spacing. No state is held here. Taps go back to the caller
 * through the two callbacks, and the previews call the public entry point with different states.
 */
package com.p97.walletui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState

@Composable
fun PaymentCardRowView(
    state: WalletViewState = WalletViewState(),
    onAddCardClick: () -> Unit,
    onChooseCardClick: () -> Unit
) {
    // Copying the wallet into a local val lets the compiler smart-cast it to non-null in the
    // branch below, which reading state.wallet directly may not allow.
    val wallet = state.wallet
    // The order of the branches matters. Loading is checked first, so a wallet that is already set
    // still shows the spinner while loading. With loading false and no wallet, the add-card prompt
    // is shown.
    when {
        state.loading -> PaymentCardLoadingState()
        wallet != null -> PaymentCardPopulatedView(wallet, onChooseCardClick)
        else -> PaymentCardEmptyState(onAddCardClick)
    }
}

@Composable
private fun PaymentCardPopulatedView(wallet: Wallet, onClick: () -> Unit) {
    val subtitle = wallet.walletSubtitle

    // The title falls back to the brand name when the nickname is null or empty. For example, a
    // wallet with no nickname, brand "Visa" and provider "tns_cof" gets the title "Visa".
    var title = wallet.nickName
    var brandName = wallet.brandName
    if (title.isNullOrEmpty()) {
        // Visa Checkout wallets show a localized display name instead of the brand
        if (wallet.fundingProviderName.equals("visa_checkout", true)) {
            brandName = localizedString(R.string.pzv5_visa_checkout_wallet_display_name)
        }
        // If both the nickname and the brand name are missing, the title becomes an empty string
        // rather than null.
        title = brandName ?: ""
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        WalletImageView(wallet)
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        // Weight makes this column take all the width left after the fixed spacers, the image and
        // the arrow. That pushes the arrow icon to the end of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium,
                )
                .weight(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title.orEmpty(),
                style = MaterialTheme.typography.body1
            )

            // The subtitle line is drawn only when the subtitle is non-null and non-empty, and it
            // is dimmed to medium content alpha.
            if (subtitle?.isNotEmpty() == true) {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium,
                ) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
        // A null content description marks the arrow as decorative for accessibility.
        Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
    }
}

@Composable
private fun PaymentCardLoadingState() {
    // This row has the same 72.dp minimum height as the empty state. It is not clickable, so taps
    // do nothing while loading.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 72.dp)
            .background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            strokeWidth = 4.dp
        )
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        // Weight gives the label the remaining width, and a single line with an ellipsis keeps
        // long translations from growing the row.
        Text(
            text = localizedString(R.string.pzv5_common_loading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                )
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
private fun PaymentCardEmptyState(onClick: () -> Unit) {
    // The whole row is the tap target for adding a card, not just the icon or the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 72.dp)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        Image(
            painter = painterResource(R.drawable.ic_add_circle),
            contentDescription = null
        )
        Spacer(Modifier.width(MaterialTheme.spacing.medium))
        Text(
            text = localizedString(R.string.pzv5_add_payment_method_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                )
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
@Preview
private fun PaymentCardRowViewLoadingPreview() {
    PaymentCardRowView(state = WalletViewState(), onAddCardClick = {}, onChooseCardClick = {})
}

@Composable
@Preview
private fun PaymentCardRowViewEmptyStatePreview() {
    PaymentCardRowView(state = WalletViewState(loading = false), onAddCardClick = {}, onChooseCardClick = {})
}

@Composable
@Preview
private fun PaymentCardRowViewPreview() {
    // The provider is not visa_checkout, so if the nickname is empty this preview shows "Visa" as
    // the title.
    val wallet = Wallet(
        lastFour = "1234",
        brandName = "Visa",
        fundingProviderName = "tns_cof"
    )
    PaymentCardRowView(
        state = WalletViewState(wallet, false),
        onAddCardClick = {},
        onChooseCardClick = {}
    )
}
