/*
 * Models the premium-card list's events as a closed set: a refresh carrying no data, or a card
 * list with its loyalty program id and phone number.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import com.p97.loyalty.data.network.response.ConsumerCard

sealed class PremiumCardsListEvent {
    object PullToRefresh : PremiumCardsListEvent()

    class UpdateCardsData(
        val loyaltyProgramId: String,
        val phoneNumber: String,
        val cards: List<ConsumerCard>
    ) : PremiumCardsListEvent()
}
