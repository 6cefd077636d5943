/*
 * Loads the user's premium loyalty cards and exposes them as a state flow built by folding events.
 * On creation, and on each pull-to-refresh, refreshCards fetches the loyalty programs, the profile
 * phone number and then the payment cards. A successful fetch is sent back as an UpdateCardsData
 * event, and the fold copies it into the state. Failures are reported through setError or
 * onDoneError and leave the state unchanged.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.walletui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PremiumCardsListViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : ComposeBaseViewModel(application) {

    companion object {
        /**
         * Key matched against each profile item's nameKey to find the phone number.
         */
        const val PHONE_NUMBER = "phone_number"
    }

    private val eventFlow = MutableSharedFlow<PremiumCardsListEvent>()

    /**
     * A PullToRefresh event starts a new fetch and clears the state at once. The fetched cards
     * arrive later as a separate UpdateCardsData event. The fold starts only when the state is
     * first collected.
     */
    val viewState: StateFlow<PremiumCardsListViewState> = eventFlow
        .runningFold(PremiumCardsListViewState()) { previous, event ->
            when (event) {
                is PremiumCardsListEvent.PullToRefresh ->
                    refreshCards().let { previous.copy(loyaltyProgramId = "", phoneNumber = "", cardsList = emptyList()) }

                is PremiumCardsListEvent.UpdateCardsData ->
                    previous.copy(loyaltyProgramId = event.loyaltyProgramId, phoneNumber = event.phoneNumber, cardsList = event.cards)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, PremiumCardsListViewState())

    init {
        refreshCards()
    }

    /**
     * Emits in a new coroutine, so the caller gets a Job and does not wait for the fold.
     */
    fun obtainEvent(event: PremiumCardsListEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }

    private fun refreshCards() = viewModelScope.launch {
        setLoading(isLoading = true)
        val program = getLoyaltyPrograms()
        val number = getPhoneNumber()
        val programId = program?.loyaltyProgramId

        // Null here means a failed call, already reported, or no program or phone number found.
        if (programId == null || number == null) {
            setError(localized(R.string.error_something_went_wrong))
            return@launch
        }

        val cardsList = loyaltyRepository.getPaymentCards(
            programId = programId,
            phone = number
        )

        val cardsData = cardsList.data
        if (cardsList.status == Status.SUCCESS && cardsData != null) {
            // Sends the result through the same fold as screen events, so every state change
            // happens in one place.
            obtainEvent(PremiumCardsListEvent.UpdateCardsData(
                loyaltyProgramId = programId,
                phoneNumber = number,
                cards = cardsData.consumerCards)
            )
            onDone()
        } else {
            onDoneError(cardsList.message)
        }
    }

    private suspend fun getPhoneNumber(): String? {
        val userProfile = profileRepository.getProfile()
        val profileItems = userProfile.data
        if (userProfile.status == Status.SUCCESS && profileItems != null) {
            // Returns null when no item has the phone key.
            return profileItems.find { it.nameKey == PHONE_NUMBER }?.value
        }
        setError(userProfile.message)
        return null
    }

    private suspend fun getLoyaltyPrograms(): LoyaltyCardType? {
        val loyaltyPrograms = loyaltyRepository.getLoyaltyPrograms()
        val programs = loyaltyPrograms.data
        if (loyaltyPrograms.status == Status.SUCCESS && programs != null) {
            // Only the first program is used, and an empty list gives null.
            return programs.firstOrNull()
        }
        setError(loyaltyPrograms.message)
        return null
    }
}
