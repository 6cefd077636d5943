/*
 * Drives the phone step of rewards enrollment: on creation the stored profile phone number is
 * loaded and emitted to prefill the field, typing keeps the input starting with "+1", and
 * submission parses and validates the number with libphonenumber. A valid number's national part
 * is written into the enrollment request taken from the navigation arguments, and that request is
 * emitted as a one-shot event to open the next step. An invalid number posts a localized input
 * error instead.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep5ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {


    // Enrollment data passed in through the navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep6FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    private val _phoneNumberInputError = MutableLiveData<Any>()
    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()
    val phoneNumberInputError: LiveData<Any> get() = _phoneNumberInputError
    val phoneNumber = SingleLiveEvent<String>()

    // Makes sure the input starts with the "+1" prefix and moves the cursor to the end
    fun formatPhoneNumber(s: Editable?) {
        // Only input lacking the prefix is rewritten: empty text gets "+1", and with two or more
        // characters the first is replaced, so "5551" becomes "+1551". A single character is left
        // unchanged, though the cursor still moves to the end.
        if (s?.toString()?.startsWith("+1") != true) {
            if ((s?.length ?: 0) == 0) {
                s?.append("+1")
            } else if ((s?.length ?: 0) > 1) {
                s?.replace(0, 1, "+1")
            }
            Selection.setSelection(s as Spannable?, s?.length ?: 0)
        }
    }

    fun clearPhoneNumberInputError() {
        send(_phoneNumberInputError, "")
    }

    fun submitPhoneNumber(s: String) {
        val phoneNumber: Phonenumber.PhoneNumber? = parsePhoneNumber(s)
        if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
            // nationalNumber drops the country code, so "+12025550123" stores "2025550123" in the
            // request map before it is emitted.
            krsRequest.value["phone"] = phoneNumber.nationalNumber.toString()
            send(openNextStepEvent, krsRequest)
        } else {
            send(
                _phoneNumberInputError,
                getLocalizedString("p66_custom_loyalty_valid_phone_error")
            )
        }
    }

    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region, only input carrying a "+" country code can parse;
            // anything else throws and yields null, which is reported as the input error.
            phoneUtil.parse(s, "")
        } catch (e: NumberParseException) {
            null
        }

    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    override fun onCreated() {
        loadUserProfile()
    }

    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        val userProfileResponse = profileRepository.getProfile()
        // Loading is cleared before the profile's phone_number value is emitted to prefill the
        // field.
        send(loading, false)

        send(phoneNumber, userProfileResponse.data.getValue("phone_number"))
    }
}
