/*
 * Carries the loyalty program id and the card that the top-up screen needs, and can rebuild both
 * from saved state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.p97.loyalty.data.network.response.ConsumerCard

class PremiumCardTopUpArgs(
    val loyaltyProgramId: String,
    val card: ConsumerCard,
) {
    /**
     * This throws IllegalStateException if either key is missing. Only the id is URI-decoded.
     */
    constructor(savedStateHandle: SavedStateHandle) :
            this(
                Uri.decode(checkNotNull(savedStateHandle.get<String>("loyaltyProgramId"))),
                checkNotNull(savedStateHandle.get<ConsumerCard>("card")),
            )
}
