/*
 * Holds the loyalty card list screen's state and turns repository results into LiveData updates
 * and one-shot events. Both loaders launch a coroutine in viewModelScope that sets loading to
 * true, waits for the repository, posts data or an error message, then clears loading.
 * refreshWallets feeds wallets, while loadLoyaltyCardTypes fires one of two events.
 */
package com.p97.ui.loyalty.loyaltylist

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
import kotlinx.coroutines.launch

class LoyaltyCardsViewModel(
  application: Application,
  private val walletModuleRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    // State variables
    private val _wallets = MutableLiveData<List<LoyaltyCard>?>()
    /**
     * Stays null until the first successful refresh; a failed refresh posts to error and leaves
     * the last list in place.
     */
    val wallets: LiveData<List<LoyaltyCard>?> = _wallets

    val onAddFis = SingleLiveEvent<Any>()
    val onAddLoyalty = SingleLiveEvent<List<LoyaltyCardType>?>()

    fun refreshWallets() = viewModelScope.launch {
        send(loading, true)
        val result = walletModuleRepository.getLoyaltyCards()

        // Both branches below replace the list, so a successful response with no cards clears any
        // cards shown before.
        if (result.status == Status.SUCCESS && result.data != null) {
            result.data?.let {data ->
                if (data.loyaltyCards.isNotEmpty()) {
                    send(_wallets, data.loyaltyCards)
                } else {
                    send(_wallets, emptyList())
                }
            }
        } else {
            send(error, result.message)
        }

        send(loading, false)
    }

    fun loadLoyaltyCardTypes() = viewModelScope.launch {
        send(loading, true)
        val result = walletModuleRepository.getLoyaltyPrograms()
        if (result.status == Status.SUCCESS && result.data != null) {
            result.data?.let {data ->
                if (data.isNotEmpty()) {
                    // Matching ignores case, so "fis" counts too; when any program matches, the
                    // whole list goes to onAddFis and onAddLoyalty is not fired.
                    val fis = data.find { it.providerId.equals("FIS", true) }
                    if (fis != null) {
                        send(onAddFis, data)
                    } else {
                        send(onAddLoyalty, data)
                    }
                } else {
                   // A successful but empty program list is reported as an error with a localized
                   // message.
                   send(error, getLocalizedString("v4_loyalty_service_unavailable"))
                }
            }
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
