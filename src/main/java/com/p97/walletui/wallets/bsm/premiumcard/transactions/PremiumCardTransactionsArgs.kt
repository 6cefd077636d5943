/*
 * Holds the loyalty program id and card for the premium card transactions screen, rebuilt from
 * saved navigation state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.p97.loyalty.data.network.response.ConsumerCard

class PremiumCardTransactionsArgs(
    val loyaltyProgramId: String,
    val card: ConsumerCard
) {
    /**
     * Throws IllegalStateException if either key is missing; only the program id is URI-decoded.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        loyaltyProgramId = Uri.decode(checkNotNull<String>(savedStateHandle["loyaltyProgramId"])),
        card = checkNotNull<ConsumerCard>(savedStateHandle["card"])
    )
}
