/*
 * Deletes the loyalty card handed in through navigation arguments. It turns the loading state on
 * around a repository call, then sends either a deleted event or an info dialog that carries the
 * failure message.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class RewardCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * The card is read lazily, on first access, from the navigation arguments. Those arguments
     * must be present before the UI or deleteLoyaltyCard touches this property.
     */
    val loyaltyCard: LoyaltyCard by lazy { navArgs<RewardCardDetailsFragmentArgs>().value.loyaltyCard }
    val loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()

    fun deleteLoyaltyCard() = viewModelScope.launch {
        send(loading, true)

        // Parameters are collected here but not passed on
        val params = HashMap<String, String>()
        params["loyaltyCardId"] = loyaltyCard.loyaltyCardId.orEmpty()

        // A null card id becomes an empty string, so the repository is still called rather than
        // skipped.
        val loyaltyCardDeletedResource = loyaltyRepository.deleteLoyaltyCard(loyaltyCard.loyaltyCardId.orEmpty())

        // Loading is turned off before the result is checked, so it clears on both success and
        // failure.
        send(loading, false)

        // Only a non-null successful result fires the deleted event; a failure shows its message.
        if (isNotNullAndSuccess(loyaltyCardDeletedResource)) {
            send(loyaltyCardDeletedEvent, true)
        } else {
            send(showInfoDialogEvent, Pair(loyaltyCardDeletedResource.message.orEmpty(), null))
        }
    }
}
