/*
 * Immutable snapshot the screen renders; the defaults mean no card is loaded yet.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import com.p97.loyalty.data.network.response.ConsumerCard

data class PremiumCardDetailsViewState(
    val loyaltyProgramId: String = "",
    val card: ConsumerCard? = null,
    val topUpAvailable: Boolean = false
)
