/*
 * Shows the details of one premium loyalty card inside a Scaffold. The top bar holds a close
 * button and a progress bar, and the body holds the card image, two action buttons and rows of
 * account data. All data comes from the PremiumCardDetailsViewState and ComposeBaseViewState
 * arguments, so the screen keeps no state of its own beyond the scaffold state. While
 * baseState.isLoading is true, only the top bar and progress bar appear. Button clicks are passed
 * up through callbacks, and the top-up and history callbacks receive the view state's
 * loyaltyProgramId together with the card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.CategoryTitleDescriptionWithPadding
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.base.compose.view.LoadImageFromUrl
import com.p97.ui.base.compose.view.RowTitleDescriptionCaptionWithPadding
import com.p97.walletui.R

/**
 * The top-up and history callbacks take a key and a card. The screen always passes
 * viewState.loyaltyProgramId as the key, and it can only invoke these callbacks when
 * viewState.card is non-null, because the buttons are built inside card?.let.
 */
@Composable
fun PremiumCardDetailsScreen(
    viewState: PremiumCardDetailsViewState,
    baseState: ComposeBaseViewState,
    onBackButtonClick: () -> Unit,
    onTopUpClick: (key: String, item: ConsumerCard) -> Unit,
    onTransactionsHistoryClick: (key: String, item: ConsumerCard) -> Unit,
) {
    // Remembered across recompositions and handed to the Scaffold. Nothing else in this screen
    // reads it.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallets_details_title),
                    navigationButton = {
                        IconButton(onClick = onBackButtonClick, content = closeIconContent)
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    statusBarColor = MaterialTheme.colors.surface,
                )
                // This sits in the top bar column under the app bar, so it is still drawn while
                // the body below is emptied during loading.
                LinearProgress(baseState.isLoading)
            }
        },
        content = { scaffoldPaddings ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        bottom = scaffoldPaddings.calculateBottomPadding(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Returning from the Column's content lambda skips every child below it, so the
                // body stays blank while loading. The image, buttons and rows come back on the
                // next recomposition after isLoading turns false.
                if (baseState.isLoading) {
                    return@Column
                }
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // When card is null, resUrl is null and ic_empty_card is offered as the
                    // fallback. The aspect ratio of 1.62 sets the height to the width divided by
                    // 1.62, so a 324dp wide image is 200dp tall. End padding is applied here
                    // because the parent Column pads only start, top and bottom.
                    LoadImageFromUrl(
                        resUrl = viewState.card?.imageLink,
                        defaultImageDrawable = R.drawable.ic_empty_card,
                        modifier = Modifier
                            .padding(
                                end = MaterialTheme.spacing.medium,
                                bottom = MaterialTheme.spacing.medium,
                            )
                            .fillMaxWidth()
                            .aspectRatio(1.62f),
                    )
                }

                // Everything below needs a card. With a null card, only the image area is shown.
                // The click lambdas capture the non-null card rather than rereading
                // viewState.card.
                viewState.card?.let { card ->
                    DetailButtons(
                        viewState = viewState,
                        onTopUpClick = { onTopUpClick(viewState.loyaltyProgramId, card) },
                        onTransactionsHistoryClick = { onTransactionsHistoryClick(viewState.loyaltyProgramId, card) },
                    )

                    CategoryTitleDescriptionWithPadding(
                        title = localizedString(R.string.pzv5_wallets_account_details).uppercase()
                    )
                    // Currency and balance are joined by plain string concatenation in that order,
                    // with no separator between them. The medium alpha sets this row apart from
                    // the rows below it.
                    RowTitleDescriptionCaptionWithPadding(
                        alpha = ContentAlpha.medium,
                        title = localizedString(R.string.pzv5_payment_detail_premium_card_row_title).uppercase(),
                        description = card.currency + card.cmsAmountBalance,
                    )
                    RowTitleDescriptionCaptionWithPadding(
                        titleRes = R.string.pzv5_card_no_title,
                        description = card.getFormattedFirstLastFour(),
                    )
                    RowTitleDescriptionCaptionWithPadding(
                        titleRes = R.string.pzv5_payment_detail_expiry_date_row_text,
                        description = card.getFormattedExpirationDate(),
                    )
                    RowTitleDescriptionCaptionWithPadding(
                        titleRes = R.string.pzv5_payment_detail_card_status_row_title,
                        description = card.status,
                    )
                    // The point balance is turned into text and joined to the localized points
                    // label with one space. For example, a balance of 75 gives "75 " followed by
                    // the label.
                    RowTitleDescriptionCaptionWithPadding(
                        titleRes = R.string.pzv5_payment_detail_point_balance_row_text,
                        description = card.loyaltyPointsBalance.toString() + " " + localizedString(
                            R.string.pzv5_pts
                        ),
                    )
                }
            }
        }
    )
}

/**
 * Lays out the top-up and history buttons side by side in a row padded only at the end, which
 * matches the image above.
 */
@Composable
fun DetailButtons(
    viewState: PremiumCardDetailsViewState,
    onTopUpClick: () -> Unit,
    onTransactionsHistoryClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons use weight 1f, so they split the row width left after the spacer equally.
        // Only this button has an enabled flag, tied to topUpAvailable. The history button has no
        // enabled argument and so always uses the default.
        OutlinedButton(
            onClick = onTopUpClick,
            modifier = Modifier.weight(1f),
            enabled = viewState.topUpAvailable,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onBackground,
            ),
            content = topUpButtonContent,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        OutlinedButton(
            onClick = onTransactionsHistoryClick,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onBackground,
            ),
            content = transactionsButtonContent,
        )
    }
}

@Preview
@Composable
private fun PremiumCardDetailsScreenPreview() {
    // Builds the view state from a card alone, so its other properties use their constructor
    // defaults. The preview passes no-op callbacks and a default ComposeBaseViewState.
    PremiumCardDetailsScreen(
        viewState = PremiumCardDetailsViewState(
            card = ConsumerCard(
                "2222222222222222",
                "Stolen",
                "REGULAR",
                100.0,
                50.0,
                75.0,
                "USD",
                "2022-08-12T00:00:00Z",
                "2035-12-31T00:00:00Z",
                "",
            )
        ),
        baseState = ComposeBaseViewState(),
        onBackButtonClick = {},
        onTopUpClick = { _, _ -> },
        onTransactionsHistoryClick = { _, _ -> }
    )
}
