/*
 * Fetches the user's loyalty cards and the available loyalty programs from the repository and
 * sends the results to observers. Each public method launches a coroutine, raises the shared
 * loading flag, awaits one repository call, sends either data or the failure message, then clears
 * loading. Cards go to wallets, while program lists go to one of two one-shot events.
 */
package com.p97.mfp.ui.loyaltylist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyCardsViewModel(
    application: Application,
    private val walletModuleRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Only this class writes it; outside code reads through wallets.
     */
    private val _wallets = MutableLiveData<List<LoyaltyCard>>()
    val wallets: LiveData<List<LoyaltyCard>>
        get() = _wallets
    val onAddFis = SingleLiveEvent<Any>()
    val onAddLoyalty = SingleLiveEvent<List<LoyaltyCardType>>()


    /**
     * If the response succeeds but its card list is null, nothing is sent to wallets, yet loading
     * is still cleared.
     */
    fun refreshWallets() = viewModelScope.launch {
        send(loading, true)

        val loyaltyCards = walletModuleRepository.getLoyaltyCards()
        if (loyaltyCards.status == Status.SUCCESS && loyaltyCards.data != null) {
            val data = loyaltyCards.data
            data?.loyaltyCards?.run {
                // An empty list still sends a value, so wallets holds the empty result instead of
                // the earlier cards.
                if (isNotEmpty()) {
                    send(_wallets, this)
                } else {
                    send(_wallets, listOf())
                }
            }
        } else {
            send(error, loyaltyCards.message)
        }

        send(loading, false)
    }

    fun loadLoyaltyCardTypes() = viewModelScope.launch {
        send(loading, true)

        val loyaltyTypes = walletModuleRepository.getLoyaltyPrograms()
        if (loyaltyTypes.status == Status.SUCCESS && loyaltyTypes.data != null) {
            loyaltyTypes.data?.let {
                if (it.isNotEmpty()) {
                    // Case-insensitive, so "fis" also matches.
                    val fisLoyaltyProgram = it.find { programDto ->
                        programDto.providerId.equals("FIS", true)
                    }
                    if (fisLoyaltyProgram != null) {
                        // The whole program list is sent, not just the FIS match.
                        send(onAddFis, it)
                    } else {
                        send(onAddLoyalty, it)
                    }
                } else {
                    // A successful but empty program list is reported as the service being
                    // unavailable.
                    send(error, getLocalizedString("v4_loyalty_service_unavailable"))
                }
            }
        } else {
            send(error, loyaltyTypes.message)
        }

        send(loading, false)
    }
}
