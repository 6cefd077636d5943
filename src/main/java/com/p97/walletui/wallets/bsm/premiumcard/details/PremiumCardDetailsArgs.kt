/*
 * Holds the navigation arguments of the premium card details screen, read from a SavedStateHandle.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.p97.loyalty.data.network.response.ConsumerCard

internal class PremiumCardDetailsArgs(
    val loyaltyProgramId: String,
    val phoneNumber: String,
    val card: ConsumerCard,
) {
    /**
     * A missing key makes checkNotNull throw IllegalStateException. The two strings are
     * URI-decoded, so "%2B1" becomes "+1". The card is used as stored.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        loyaltyProgramId = Uri.decode(checkNotNull(savedStateHandle.get<String>("loyaltyProgramId"))),
        phoneNumber = Uri.decode(checkNotNull(savedStateHandle.get<String>("phoneNumber"))),
        card = checkNotNull(savedStateHandle.get<ConsumerCard>("card"))
    )
}
