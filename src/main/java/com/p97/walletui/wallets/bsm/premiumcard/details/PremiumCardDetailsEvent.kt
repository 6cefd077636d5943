/*
 * Events for the premium card details screen. UpdateCardData carries a replacement card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import com.p97.loyalty.data.network.response.ConsumerCard

sealed class PremiumCardDetailsEvent {
    class UpdateCardData(val card: ConsumerCard) : PremiumCardDetailsEvent()
}
