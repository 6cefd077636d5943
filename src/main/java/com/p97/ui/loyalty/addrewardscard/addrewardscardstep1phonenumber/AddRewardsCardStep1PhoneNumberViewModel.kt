/*
 * Collects a phone number, last name and four-digit PIN to link a rewards card, checks them
 * locally, and on success runs a chain of repository calls. Local checks post messages to
 * per-field error LiveData, which the view clears through the clear methods. checkPhoneNumber
 * looks up the card number by phone, verifies the PIN with the last name, stores the card holder
 * info with an encrypted PIN through LoyaltyDataManager, then loads the cards and emits the first
 * one on nextStepEvent. A failed lookup or verification stops the chain and emits a message on
 * showMessageEvent instead. onCreated loads the profile to prefill the phone and last name fields.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.app.Application
import android.text.Editable
import android.text.Selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddRewardsCardStep1PhoneNumberViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * Error holders are typed Any; they receive localized message strings and are reset to "" by
     * the matching clear method.
     */
    private val _phoneNumberInputError = MutableLiveData<Any>()
    private val _lastNameInputError = MutableLiveData<Any>()
    private val _pinInputError = MutableLiveData<Any>()

    private val _showMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showMessageEvent: LiveData<String> get() = _showMessageEvent

    /**
     * Carries the card found after a successful verification, or null when loading the card list
     * fails after registration was already stored.
     */
    val nextStepEvent: SingleLiveEvent<LoyaltyCard?> = SingleLiveEvent()

    val phoneNumber: SingleLiveEvent<String?> = SingleLiveEvent()
    val lastName: SingleLiveEvent<String?> = SingleLiveEvent()

    override fun onCreated() {
        loadUserProfile()
    }

    fun getPhoneNumberInputError(): LiveData<Any> = _phoneNumberInputError

    fun submitPhoneNumber(s: String, lastName: String, pin: String) {

        // Every field is checked before any early exit, so all invalid fields show their errors in
        // one submit.
        if (pin.isEmpty()) {
            send(_pinInputError, getLocalizedString("p66_custom_common_field_is_empty"))
        } else if (pin.length != 4) {
            send(_pinInputError, getLocalizedString("p66_custom_loyalty_invalid_pin"))
        }
        if (lastName.isEmpty()) {
            send(_lastNameInputError, getLocalizedString("p66_custom_common_field_is_empty"))
        }
        val parsedPhoneNumber = parsePhoneNumber(s)
        if (parsedPhoneNumber == null || !validatePhoneNumber(parsedPhoneNumber)) {
            send(_phoneNumberInputError, getLocalizedString("p66_custom_loyalty_valid_phone_error"))
        }

        // Repeats the checks above so the network chain starts only when the PIN has exactly four
        // characters, the last name is non-empty and the phone number parses and is valid.
        if (lastName.isNotEmpty() && pin.isNotEmpty() && pin.length == 4 &&
            parsedPhoneNumber != null
            && validatePhoneNumber(parsedPhoneNumber)
        ) {
            // Only the national part is sent, so "+15551234567" is passed as "5551234567".
            checkPhoneNumber(parsedPhoneNumber.nationalNumber.toString(), lastName, pin)
        }

    }

    fun getLastNameInputError(): LiveData<Any> = _lastNameInputError
    fun getPinInputError(): LiveData<Any> = _pinInputError

    fun clearPhoneNumberInputError() {
        _phoneNumberInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    // Makes sure the input starts with the "+1" country prefix and moves the cursor to the end.
    fun formatPhoneNumber(editableText: Editable?) {
        // Text already starting with "+1" is left alone; a single character that is not the prefix
        // is left unchanged and only the cursor moves.
        if (editableText?.toString()?.startsWith("+1") != true) {
            if ((editableText?.length ?: 0) == 0) {
                editableText?.append("+1")
            } else if ((editableText?.length ?: 0) > 1) {
                // Replaces the first character with the prefix, so "1555" becomes "+1555".
                editableText?.replace(0, 1, "+1")
            }
            Selection.setSelection(editableText, editableText?.length ?: 0)
        }
    }

    private fun checkPhoneNumber(phoneNumber: String, lastName: String, pinCode: String) =
        viewModelScope.launch {

            // The loading flag is set and cleared around each of the three requests separately.
            send(loading, true)
            val checkRegisteredByPhoneResponse =
                withContext(Dispatchers.IO) {
                    loyaltyRepository.checkRegisteredByPhoneNumber(
                        CheckRegisteredByPhoneData(phoneNumber)
                    )
                }

            send(loading, false)
            // A failed or empty lookup shows the server message and stops before the PIN is
            // verified.
            if (!checkRegisteredByPhoneResponse.isNotNullAndSuccess()) {
                send(_showMessageEvent, checkRegisteredByPhoneResponse.message)
                return@launch
            } else {
                send(loading, true)
                val cardNumber = checkRegisteredByPhoneResponse.data?.cardNumber.orEmpty()

                val data = VerifyPinCodeRequestData(cardNumber, pinCode, lastName)

                val verifyPinCodeResponse = loyaltyRepository.verifyPinCode(
                    data
                )

                send(loading, false)
                // A failed call and a call that succeeds but reports the PIN as not verified show
                // different messages.
                if (verifyPinCodeResponse.status != Status.SUCCESS || verifyPinCodeResponse.data == null) {
                    _showMessageEvent.value = verifyPinCodeResponse.message
                    return@launch
                } else {
                    if (verifyPinCodeResponse.data?.isVerified != true) {
                        _showMessageEvent.value =
                            getLocalizedString("p66_custom_loyalty_invalid_pin_or_last_name")
                        return@launch
                    }

                    // The PIN is encrypted before it is stored; a null pinCode gives a null
                    // encrypted value.
                    val encryptedPinCode = data.pinCode?.let { PinEncryption().encryptPin(it) }

                    val krsCardHolderInfo =
                        KrsCardHolderInfo(data.lastName, data.cardNumber, encryptedPinCode)
                    // Registration is stored before the cards are loaded, so it stays in place
                    // even if the card request fails.
                    LoyaltyDataManager(getApplication()).setKrsRegistered(krsCardHolderInfo)
                    send(loading, true)
                    val loyaltyCardsResponse = loyaltyRepository.getLoyaltyCards()
                    send(loading, false)
                    if (loyaltyCardsResponse.isNotNullAndSuccess()) {
                        // Only the first card is used; an empty list yields null.
                        val loyaltyCard = loyaltyCardsResponse.data?.loyaltyCards?.getOrNull(0)
                        // The shared loyaltyCard LiveData in the repository is updated before the
                        // next-step event is sent.
                        loyaltyRepository.loyaltyCard.postValue(loyaltyCard)
                        send(nextStepEvent, loyaltyCard)
                    } else {
                        send(nextStepEvent, null)
                    }
                }
            }

        }


    private fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var phoneNumberClass: Phonenumber.PhoneNumber? = null
        try {
            // With an empty region the library can only parse numbers written with a leading "+"
            // and country code; anything else throws and yields null.
            phoneNumberClass = phoneUtil.parse(phoneNumber, "")
        } catch (e: NumberParseException) {
        }
        return phoneNumberClass
    }

    private fun validatePhoneNumber(phoneNumberClass: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumberClass)
    }

    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        val responseProfile = profileRepository.getProfile()
        send(loading, false)
        // The profile's stored phone number and last name are pushed to the fields so the form
        // opens prefilled.
        send(phoneNumber, responseProfile.data.getValue("phone_number"))
        send(lastName, responseProfile.data.getValue("last_name"))
    }
}
