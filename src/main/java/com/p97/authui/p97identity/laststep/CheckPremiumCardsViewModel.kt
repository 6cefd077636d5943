/*
 * When created, checks whether the user has loyalty payment cards and emits a one-shot true or
 * false on hasCardsEvent, with loading set to true before the work and false after it. The check
 * first takes the first loyalty program and the profile entry keyed "phone_number", then asks
 * LoyaltyRepository for payment cards using both. If either input is missing, the result is false
 * and the card request is never made.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository

import kotlinx.coroutines.launch

class CheckPremiumCardsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * This event is true only when the card response has a non-empty consumerCards list.
     */
    val hasCardsEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        refreshCards()
    }

    private fun refreshCards() = viewModelScope.launch {
        send(loading, true)
        
        val loyaltyProgram = getLoyaltyPrograms()
        val phoneNumber = getPhoneNumber()

        // A failed or empty program lookup, a program without an id, or a missing phone number
        // ends the work early with false. Loading is cleared before returning, so the spinner does
        // not stay on.
        if (loyaltyProgram?.loyaltyProgramId == null || phoneNumber == null) {
            send(hasCardsEvent, false)
            send(loading, false)
            return@launch
        }

        val response = loyaltyRepository.getPaymentCards(
            loyaltyProgram.loyaltyProgramId!!,
            phoneNumber
        )

        // The response status is not checked here. A null data field or null or empty
        // consumerCards all count as having no cards.
        if (!response.data?.consumerCards.isNullOrEmpty()) {
            send(hasCardsEvent, true)
        } else {
            send(hasCardsEvent, false)
        }

        send(loading, false)
    }

    private suspend fun getLoyaltyPrograms(): LoyaltyCardType? {
        val resource = loyaltyRepository.getLoyaltyPrograms()
        return if (resource.status == Status.SUCCESS && resource.data != null) {
            // Only the first program in the list is used. An empty list yields null, which leads
            // to the early false result above.
            resource.data?.firstOrNull()
        } else null
    }

    private suspend fun getPhoneNumber(): String? {
        val profiles = profileRepository.getProfile()
        return if (profiles.status == Status.SUCCESS && profiles.data != null) {
            // This looks up the profile entry whose nameKey is "phone_number". If no such entry
            // exists, the result is null.
            profiles.data?.find { it.nameKey == PHONE_NUMBER }?.value
        } else null
    }

    companion object {
        const val PHONE_NUMBER = "phone_number"
    }
}
