package com.p97.ui.loyalty.paytronix.loyaltylist

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyListViewModel(application: Application, private val loyaltyRepository: LoyaltyRepository) : MvvmViewModel(application) {
    /**
     * Event occurs when empty state screen should be shown and hidden.
     * */
    val emptyStateEvent = SingleLiveEvent<Boolean>()
    /**
     * Event occurs to show error message from server.
     * */
    val showMessageEvent = SingleLiveEvent<String>()
    /**
     * Event occurs when it is possible to add Paytronix loyalty card (Paytronix loyalty program type is present).
     * */
    val showAddLoyaltyEvent = SingleLiveEvent<List<LoyaltyCardType>?>()
    /**
     * Event occurs when user loyalty cards are fetched successfully.
     * */
    val loyaltyCardsEvent = SingleLiveEvent<List<LoyaltyCard>?>()

    private val loyaltyDataManager = LoyaltyDataManager(getApplication())


    /**
     * Fetches user paytronix loyalty card from server and proceeds next steps.
     * Sends next events thereby:
     * - [loyaltyCardsEvent] to show card in a list.
     * - [emptyStateEvent] to show empty screen instead of list.
     * - [loading] to show progress and to hide it afterwards.
     * */
    fun loadLoyalty() = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.getPaytronixLoyaltyCards()
        if (response.status == Status.SUCCESS && response.data != null) {
            send(loading, false)
            // A successful response with null loyaltyCards returns from the launch before the
            // final send, so loading stays at the false already sent on line 92.
            response.data?.loyaltyCards?.let { loyaltyCards ->
                loyaltyDataManager.setIsPaytronixLinked(loyaltyCards.any {
                    it.loyaltyProgramType == "Paytronix"
                })

                if (loyaltyCards.isEmpty()) {
                    emptyStateEvent.postValue(true)
                } else {
                    // Card existence is only ever saved as true here; an empty list does not clear
                    // it.
                    loyaltyDataManager.saveLoyaltyCardsExistence(true)
                    emptyStateEvent.postValue(false)
                }
                loyaltyCardsEvent.postValue(loyaltyCards)
            } ?: return@launch
        } else {
            Log.e("loadLoyalty", response.message.orEmpty())
        }
        // On failure this is the only send that hides progress; on success it repeats the false
        // sent earlier.
        send(loading, false)
    }


    /**
     * Requests paytronix loyalty type and shows message and proceeds next steps.
     * - Sends [showMessageEvent] to show Toast.
     * - Sends [showAddLoyaltyEvent] to show add loyalty button
     *
     * And sends [loading] to show progress bar.
     * */
    fun requestPaytronixLoyalty() = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.getLoyaltyPrograms()
        if (response.status == Status.SUCCESS && response.data != null) {
            // An empty list still falls through to the loop, which then posts nothing to
            // showAddLoyaltyEvent.
            if (response.data!!.isEmpty()) {
                showMessageEvent.postValue(getLocalizedString(R.string.v4_loyalty_service_unavailable))
            }

            for (loyaltyType in response.data!!) {
                if (loyaltyType.providerId == "Paytronix") {
                    // The whole program list is posted, not only the Paytronix entry, and at most
                    // once because of the break.
                    showAddLoyaltyEvent.postValue(response.data)
                    break
                }
            }
        } else {
            // Progress is hidden after this branch, as on success.
            Log.e("Failed to get loyalty program types with error:", response.message.orEmpty())
        }
        send(loading, false)
    }
}
