/*
 * Gives a loyalty card details screen its card and lets the user delete it. The card is read
 * lazily from the navigation arguments. deleteLoyaltyCard runs in viewModelScope, shows loading
 * around the repository call, and fires a one-shot event when deletion succeeds.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class RewardsCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * The card is resolved once, on first access; if args is null at that point, the access throws
     * IllegalStateException.
     */
    val loyaltyCard: LoyaltyCard by lazy {
        NavArgsLazy(RewardsCardDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.loyaltyCard
    }

    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()

    fun deleteLoyaltyCard() = viewModelScope.launch {
        send(loading, true)

        val jsonMap = HashMap<String, String>()
        jsonMap["loyaltyCardId"] = loyaltyCard.loyaltyCardId ?: ""
        // A null card id is sent as an empty string.
        val response = loyaltyRepository.deleteLoyaltyCard(loyaltyCard.loyaltyCardId ?: "")

        // Loading is cleared whatever the outcome, but only a successful response sends the event,
        // so a failure sends nothing.
        send(loading, false)
        if (response.isNotNullAndSuccess())
            send(loyaltyCardDeletedEvent, true)
    }
}
