/*
 * Adds a loyalty card by id through the repository, then reloads the card list to find the added
 * card and emit it as a one-shot event. Loading is sent as true before the calls and as false
 * after either outcome. A failed step forwards its message, when there is one, to the error
 * stream.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class AddLoyaltyCardViewModel(
    application: Application,
    private val walletModuleRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    private val _cardNumberInputError = MutableLiveData<Any?>()
    val cardNumberInputError: LiveData<Any?>
        get() = _cardNumberInputError
    fun clearCardNumberInputError() {
        // Clearing writes an empty string, not null, so observers receive a non-null value after a
        // clear.
        _cardNumberInputError.value = ""
    }
    private val _loyaltyCard = SingleLiveEvent<LoyaltyCard>()
    val loyaltyCard: SingleLiveEvent<LoyaltyCard>
        get() = _loyaltyCard
    fun postLoyaltyCard(loyaltyCardId: String) = viewModelScope.launch {
        val loyaltyCardData = LoyaltyCardData(loyaltyCardId)
        send(loading, true)
        val response = walletModuleRepository.postLoyaltyCard(loyaltyCardData)
        if (response.status == Status.SUCCESS && response.data != null) {
            val loyaltyCardResponse =
                walletModuleRepository.getLoyaltyCards()
            if (loyaltyCardResponse.status == Status.SUCCESS && loyaltyCardResponse.data != null) {
                loyaltyCardResponse.data?.let {
                    if (it.loyaltyCards.isNotEmpty()) {
                        it.loyaltyCards.forEach { card ->
                            if (card.loyaltyCardId.equals(loyaltyCardId, true)) {
                                send(this@AddLoyaltyCardViewModel.loyaltyCard, card)
                            }
                        }
                    }
                }
            } else {
                // A failure with a null message sends no error, only the final loading false.
                loyaltyCardResponse.message?.let {
                    send(error, it)
                }
            }
        } else {
            response.message?.let {
                send(error, it)
            }
        }
        send(loading, false)
    }
}
