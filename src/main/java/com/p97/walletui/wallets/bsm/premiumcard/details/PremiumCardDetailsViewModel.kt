/*
 * Holds the details-screen state for one premium card, seeded from navigation arguments and
 * refreshed from the loyalty repository. The card is written to the state directly in init, while
 * later updates go through obtainEvent into a shared flow whose collector, launched in init,
 * copies the matched card into the state. refreshCardData calls setLoading, then onDone or
 * onDoneError with the response message.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val cardArg = "card"
const val loyaltyProgramIdArg = "loyaltyProgramId"
const val phoneNumberArg = "phoneNumber"

class PremiumCardDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val loyaltyRepository: LoyaltyRepository
) : ComposeBaseViewModel(application) {
    private val cardArgs: PremiumCardDetailsArgs = PremiumCardDetailsArgs(savedStateHandle)
    val initialCard: ConsumerCard = cardArgs.card
    val loyaltyProgramId: String = cardArgs.loyaltyProgramId
    val phoneNumber: String = cardArgs.phoneNumber

    private val _viewState: MutableStateFlow<PremiumCardDetailsViewState> =
        MutableStateFlow(PremiumCardDetailsViewState())
    val viewState: StateFlow<PremiumCardDetailsViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, each emit from obtainEvent waits until the init collector takes
     * the event, and an event emitted while no collector is subscribed is dropped.
     */
    private val eventFlow = MutableSharedFlow<PremiumCardDetailsEvent>()

    init {
        // Applies incoming events to the view state for the lifetime of the view model
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    is PremiumCardDetailsEvent.UpdateCardData -> {
                        // topUpAvailable is taken from the refreshed card, so a status change
                        // updates it together with the card itself.
                        _viewState.update {
                            it.copy(
                                loyaltyProgramId = loyaltyProgramId,
                                card = event.card,
                                topUpAvailable = event.card.isActive()
                            )
                        }
                    }
                }
            }
        }

        // The state is set directly rather than through an event, so it holds the initial card as
        // soon as construction ends, before the collector starts.
        _viewState.update {
            it.copy(
                loyaltyProgramId = loyaltyProgramId,
                card = initialCard,
                topUpAvailable = initialCard.isActive()
            )
        }
    }

    fun obtainEvent(event: PremiumCardDetailsEvent): Job = viewModelScope.launch {
        eventFlow.emit(event)
    }

    fun refreshCardData(): Job = viewModelScope.launch {
        setLoading(true)
        val response = loyaltyRepository.getPaymentCards(loyaltyProgramId, phoneNumber)

        val data = response.data
        if (response.status == Status.SUCCESS && data != null) {
            // The card is matched by cardNumber; if the fetched list lacks it, the state keeps the
            // old card but onDone still runs.
            val updatedCard =
                data.consumerCards.firstOrNull { card -> card.cardNumber == initialCard.cardNumber }
            // obtainEvent launches its own coroutine, so the state can change after onDone() has
            // already run.
            updatedCard?.let { obtainEvent(PremiumCardDetailsEvent.UpdateCardData(it)) }
            onDone()
        } else {
            // A SUCCESS response with null data also ends up here.
            onDoneError(response.message)
        }
    }

}
