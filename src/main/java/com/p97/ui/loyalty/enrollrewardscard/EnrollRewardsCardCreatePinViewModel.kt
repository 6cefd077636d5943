/*
 * Runs a two-step PIN setup for enrolling a rewards card: the user enters a four-character PIN,
 * then confirms it, and a match starts enrollment. submitPin reads currentStepLiveData to decide
 * whether to store the PIN or compare it. After a successful enrollment, the card holder details
 * and the encrypted PIN are saved, then the loyalty cards are fetched and the first one is sent
 * through openNextStepEvent. A failed enrollment returns to the entry step and may show the server
 * message.
 */
package com.p97.ui.loyalty.enrollrewardscard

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
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class EnrollRewardsCardCreatePinViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
) : MvvmViewModel(application) {

    enum class Steps {
        ENTER,
        CONFIRM
    }

    private val _currentStepLiveData = MutableLiveData(Steps.ENTER)
    val currentStepLiveData: LiveData<Steps> = _currentStepLiveData

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent = _showMessageEvent as LiveData<String>

    private val _pinInputError = MutableLiveData<Any>()
    val pinInputError = _pinInputError as LiveData<Any>

    val openNextStepEvent = SingleLiveEvent<LoyaltyCard>()

    /**
     * Read once, on first use, from the navigation arguments; the same request object later
     * receives the PIN before it is sent.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardCreatePinFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    private var pin1: String = ""
    private var pin2: String = ""

    private fun toEnterStep() {
        _currentStepLiveData.value = Steps.ENTER
    }

    private fun toConfirmStep() {
        _currentStepLiveData.value = Steps.CONFIRM
    }


    /**
     * Any length other than 4 gives an error and leaves the step unchanged. For example, 1234 then
     * 1243 stores 1234, moves to CONFIRM, then returns to ENTER with the not-equal error.
     */
    fun submitPin(pin: String) {
        if (pin.length == 4) {
            when (currentStepLiveData.value) {
                Steps.ENTER -> {
                    pin1 = pin
                    toConfirmStep()
                }
                Steps.CONFIRM -> {
                    pin2 = pin
                    if (pin1 == pin) {
                        // The PIN goes into the request map under "pin" so registerCard can read
                        // it back from the same map.
                        krsRequest.value["pin"] = pin1
                        registerCard(krsRequest)
                    } else {
                        toEnterStep()
                        _pinInputError.send(getLocalizedString("p66_custom_change_passcode_not_equal_label"))
                    }
                }
                null -> {}
            }
        } else {
            _pinInputError.send(getLocalizedString("p66_custom_loyalty_invalid_pin"))
        }
    }

    fun clearPinInputError() {
        _pinInputError.send("")
    }

    /**
     * Both stored PINs are wiped, so after a failed enrollment the user must enter and confirm
     * again.
     */
    private fun clearPin() {
        pin1 = ""
        pin2 = ""
        _currentStepLiveData.send(Steps.ENTER)
    }


    private fun registerCard(requestMap: KrsEnrollRequest) = viewModelScope.launch {
        loading.send(true)
        val result = loyaltyRepository.krsEnrollRegister(requestMap)
        loading.send(false)
        // Success requires both a SUCCESS status and non-null data; anything else counts as a
        // failure.
        if (result.status == Status.SUCCESS && result.data != null) {
            val pin = requestMap.value["pin"] as String?
            var encryptedPin: String? = null
            if (pin != null) {
                // Only the encrypted form of the PIN is passed on to the saved holder info.
                encryptedPin = PinEncryption().encryptPin(pin)
            }
            val info = KrsCardHolderInfo(
                requestMap.value["lastName"] as String?,
                requestMap.value["cardNumber"] as String?,
                encryptedPin
            )

            // When the request has no card number, the number from the enrollment response is used
            // instead.
            if (info.cardNumber == null) {
                info.cardNumber = result.data?.cardnumber
            }
            val loyaltyDataManager = LoyaltyDataManager(getApplication())
            loyaltyDataManager.setKrsRegistered(info)

            // Cards are fetched only after the registration has been saved locally.
            loadLoyaltyCard()
        } else {
            clearPin()
            result.message?.let {
                _showMessageEvent.value = it
            }
        }
    }

    private fun loadLoyaltyCard() = viewModelScope.launch {
        loading.send(true)
        val result = loyaltyRepository.getLoyaltyCards()
        loading.send(false)
        if (result.isNotNullAndSuccess()) {
            val cards = result.data?.loyaltyCards
            // The first card, or null if the list is empty or missing; null is still sent, so the
            // next step opens either way.
            val card = if (cards == null) null else cards.getOrNull(0)
            loyaltyRepository.loyaltyCard.postValue(card)
            openNextStepEvent.send(card)
        } else {
            openNextStepEvent.send(null)
        }
    }
}
