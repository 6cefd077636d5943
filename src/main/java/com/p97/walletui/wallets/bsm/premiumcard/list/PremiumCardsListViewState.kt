/*
 * Immutable screen state: empty strings and no cards until data loads.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import com.p97.loyalty.data.network.response.ConsumerCard

data class PremiumCardsListViewState(
    val loyaltyProgramId: String = "",
    val phoneNumber: String = "",
    val cardsList: List<ConsumerCard> = listOf()
)
