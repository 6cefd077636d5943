/*
 * Draws one consumer card as a clickable list row with the card image, the formatted first and
 * last four digits and the formatted expiration date, followed by a divider. A click on the row
 * hands the same card back to the caller's callback. A preview renders the row with sample card
 * data.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.theme.viewSize
import com.p97.ui.base.compose.view.DividerP97
import com.p97.walletui.R

/**
 * The whole row is the click target, not just the image. imageSize only sets the image's size and
 * defaults to the theme's icon size.
 */
@Composable
fun PremiumCardsListItem(
    cardData: ConsumerCard,
    onCardListItemClicked: (ConsumerCard) -> Unit,
    imageSize: Dp = MaterialTheme.viewSize.iconSize
) {
    // Coil loads imageLink. The credit-card drawable shows while the image loads and stays in its
    // place if loading fails, so the row always has an icon. ContentScale.Fit keeps the image's
    // aspect ratio inside the square size.
    ListItem(
        modifier = Modifier
            .clickable { onCardListItemClicked(cardData) },
        icon = {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(cardData.imageLink)
                    .error(R.drawable.ic_credit_card)
                    .build(),
                placeholder = painterResource(id = R.drawable.ic_credit_card),
                contentDescription = "",
                modifier = Modifier
                    .size(imageSize),
                contentScale = ContentScale.Fit
            )
        },
        trailing = {
            Text(text = cardData.getFormattedExpirationDate())
        },
        text = {
            Text(text = cardData.getFormattedFirstLastFour())
        }
    )
    // The divider follows every item, including the last, indented past the card image.
    DividerP97(startPadding = MaterialTheme.spacing.xxLarge)
}

@Preview
@Composable
private fun PremiumCardsListItemPreview() {
    // Surface gives the preview the theme's surface background, which the bare row does not draw
    // itself.
    Surface {
        // The sample card's click callback does nothing, so the preview only shows the layout.
        PremiumCardsListItem(
            ConsumerCard(
                cardNumber = "2222222222222222",
                status = "Stolen",
                cardSubType = "REGULAR",
                cmsAmountBalance = 100.0,
                loyaltyPointsBalance = 50.0,
                loyaltyAmountBalance = 75.0,
                currency = "USD",
                enrollmentDate = "2022-08-12T00:00:00Z",
                cardExpirationDate = "2035-12-31T00:00:00Z",
                imageLink = ""
            ),
            onCardListItemClicked = {}
        )
    }
}
