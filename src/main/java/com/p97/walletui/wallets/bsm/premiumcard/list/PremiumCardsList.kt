/*
 * Shows the given consumer cards as a full-size scrolling column with one PremiumCardsListItem per
 * card, handing every item click straight to the caller's callback with that card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.loyalty.data.network.response.ConsumerCard

@Composable
fun PremiumCardsList(
    cardsData: List<ConsumerCard>,
    onCardItemClicked: (ConsumerCard) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 70.dp)
    ) {
        // Keying by cardNumber keeps each item's state with its card when the list changes;
        // cardNumber must be unique within cardsData, since LazyColumn rejects duplicate keys.
        items(cardsData, key = { card -> card.cardNumber }) { card ->
            PremiumCardsListItem(
                cardData = card,
                onCardListItemClicked = onCardItemClicked
            )
        }
    }
}
