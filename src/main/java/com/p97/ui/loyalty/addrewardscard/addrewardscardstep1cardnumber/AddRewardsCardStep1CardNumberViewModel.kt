package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

/**
 * Drives the card-number step of adding a rewards card: a submitted number is checked for length,
 * then against the repository, and the outcome is published as one of several events for the
 * screen to act on.
 */
class AddRewardsCardStep1CardNumberViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * This is the length required after spaces are removed; no check is made that the characters
     * are digits.
     */
    private val cardNumberLength = 16
    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any>
        get() = _cardNumberInputError

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String>
        get() = _showMessageEvent

    private val _nextStepEvent = SingleLiveEvent<RewardCardInfo>()
    val nextStepEvent: LiveData<RewardCardInfo>
        get() = _nextStepEvent

    private val _activationStepEvent = SingleLiveEvent<RewardCardInfo>()
    val activationStepEvent: LiveData<RewardCardInfo>
        get() = _activationStepEvent

    private val _enrollRewardCardCodeEvent = SingleLiveEvent<RewardCardInfo>()
    val enrollRewardCardCodeEvent: LiveData<RewardCardInfo>
        get() = _enrollRewardCardCodeEvent

    /**
     * Sets an empty string rather than null, so observers receive a value that means no error.
     */
    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    fun submitCardNumber(cardNumber: String) {
        // Only spaces are stripped, so "1234 5678 9012 3456" becomes 16 characters and passes,
        // while the same number written with hyphens stays 19 long and is rejected.
        val number = cardNumber.replace(" ", "")
        if (number.length == cardNumberLength) {
            checkCardRegistered(number)
        } else {
            send(_cardNumberInputError, getLocalizedString("p66_custom_invalid_loyalty_card"))
        }
    }

    /**
     * Loading is switched off before the result is inspected, so it ends whether the call
     * succeeded or failed.
     */
    private fun checkCardRegistered(cardNumber: String) = viewModelScope.launch {
        loading.send(true)
        val result = loyaltyRepository.checkRegistered(CheckRegisteredRequestData(cardNumber))
        loading.send(false)
        result.apply {
            if (status == Status.SUCCESS && data != null) {
                // A registered card goes straight to the next step; otherwise the activation-code
                // check runs as a second request with its own loading cycle.
                if (data?.isRegistered == true) {
                    send(_nextStepEvent, RewardCardInfo(cardNumber))
                } else {
                    checkActivationCode(cardNumber)
                }
            } else {
                // A failure that carries no message sends no event, so the screen only sees
                // loading end.
                message?.let { _showMessageEvent.value = it }
            }
        }
    }

    private fun checkActivationCode(cardNumber: String) = viewModelScope.launch {
        loading.send(true)
        val result =
            loyaltyRepository.checkActivationCode(CheckActivationCodeRequestData(cardNumber))
        loading.send(false)
        result.apply {
            if (status == Status.SUCCESS && data != null) {
                // An existing activation code leads to the activation step; otherwise the new code
                // from the response is carried forward with the card number for enrollment.
                if (data?.hasActivationCode == true) {
                    _activationStepEvent.send(RewardCardInfo(cardNumber))
                } else {
                    data?.newActivationCode?.let {
                        _enrollRewardCardCodeEvent.send(RewardCardInfo(cardNumber, validationCode = it))
                    } ?: run {
                        // A successful response that lacks a new code is reported as a network
                        // problem.
                        _showMessageEvent.send(getLocalizedString("network_trouble_label"))
                    }
                }
            } else {
                // Unlike the registration check, a failure here always produces a message, falling
                // back to the generic network text.
                _showMessageEvent.send(message ?: getLocalizedString("network_trouble_label"))
            }
        }
    }

}
