/*
 * Drives the second step of adding a rewards card. It checks the last name and a 4-digit PIN and
 * verifies both with the loyalty backend. It then stores the card holder with the PIN encrypted,
 * reloads the loyalty cards and emits the first one so the screen can move on. When the view model
 * is created it loads the user profile to supply the last name. Each repository call runs in
 * viewModelScope with the shared loading flag set around it. Field errors go to per-field LiveData
 * and backend errors go to showMessageEvent.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    // card info is taken from the navigation arguments passed to this view model
    private val cardInfo: RewardCardInfo by lazy {
        // The arguments come from args; if they are null, the first access to cardInfo throws
        // IllegalStateException.
        NavArgsLazy(AddRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    /**
     * Carries the first loyalty card after registration succeeds, or null when reloading the cards
     * fails; verification failures never emit here.
     */
    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()
    val lastName = SingleLiveEvent<String?>()

    override fun onCreated() {
        loadUserProfile()
    }

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError

    fun clearLastNameInputError() {
        // An empty string is what clears the error, since the error LiveData holds the message
        // text itself.
        _lastNameInputError.value = ""
    }

    private val _pinInputError = MutableLiveData<Any>()
    val pinInputError: LiveData<Any>
        get() = _pinInputError

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    /**
     * PIN and last name are checked separately so both fields can show errors at once. For
     * example, "" with "123" sets field-empty on the last name and invalid-PIN on the PIN, and
     * registration does not start.
     */
    fun submitLastNameAndPin(lastName: String, pin: String) {
        when {
            pin.isEmpty() -> send(
                _pinInputError,
                getLocalizedString("p66_custom_common_field_is_empty")
            )
            pin.length != 4 -> send(
                _pinInputError,
                getLocalizedString("p66_custom_loyalty_invalid_pin")
            )
        }

        when {
            lastName.isEmpty() -> send(
                _lastNameInputError,
                getLocalizedString("p66_custom_common_field_is_empty")
            )
        }

        if (lastName.isNotEmpty() && pin.isNotEmpty() && pin.length == 4) {
            registerCard(lastName, pin)
        }
    }

    private fun registerCard(lastName: String, pin: String): Job = viewModelScope.launch {
        // The PIN is written to the card object from the navigation arguments before verification,
        // so it stays there even when verification fails.
        cardInfo.pin = pin
        send(loading, true)
        val request = VerifyPinCodeRequestData(
            cardInfo.cardNumber,
            pin,
            lastName
        )
        val verifyResponse = loyaltyRepository.verifyPinCode(request)
        send(loading, false)

        // A failed call or missing data shows the repository's own message, while a successful
        // call whose isVerified is not true shows the generic invalid PIN or last name text.
        if (verifyResponse.status != Status.SUCCESS || verifyResponse.data == null) {
            _showMessageEvent.value = verifyResponse.message
            return@launch
        }

        if (verifyResponse.data?.isVerified != true) {
            _showMessageEvent.value =
                getLocalizedString("p66_custom_loyalty_invalid_pin_or_last_name")
            return@launch
        }

        // Only the encrypted PIN, together with the last name and card number, is saved as the
        // registered card holder.
        val encryptedPin = request.pinCode?.let { PinEncryption().encryptPin(it) }
        val cardHolderInfo = KrsCardHolderInfo(request.lastName, request.cardNumber, encryptedPin)
        LoyaltyDataManager(getApplication()).setKrsRegistered(cardHolderInfo)

        // reload loyalty cards to refresh the loyalty info
        send(loading, true)
        val cardsResponse = loyaltyRepository.getLoyaltyCards()
        send(loading, false)

        if (cardsResponse.isNotNullAndSuccess()) {
            // Only the first card in the list is used; an empty list gives null, which is still
            // posted to the repository and sent as the next step.
            val loyaltyCard = cardsResponse.data?.loyaltyCards?.getOrNull(0)
            loyaltyRepository.loyaltyCard.postValue(loyaltyCard)
            send(nextStepEvent, loyaltyCard)
        } else {
            send(nextStepEvent, null)
        }
    }

    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        val userProfileResponse = profileRepository.getProfile()
        send(loading, false)
        // The profile value under the last_name key is sent to lastName for the screen to use.
        send(lastName, userProfileResponse.data.getValue("last_name"))
    }
}
