/*
 * Backs the first enrollment screen by validating zip code, names, phone and birth date, then
 * emitting a RegisterLoyaltyRequest for the next step. The view calls submitPersonalInfo with raw
 * field text, and each failing field posts a localized message to its own error LiveData. The
 * birthday string is only checked for emptiness; the actual age check reads the dateOfBirth
 * property, so the view must set it before submitting. On creation the stored profile's names are
 * loaded and pushed to the firstName and lastName events.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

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
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class EnrollPDICardStep1ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application), org.koin.core.component.KoinComponent {

    private val config: LoyaltyConfig by inject()

    /**
     * Year, month and day as picked by the user. The month goes into GregorianCalendar unchanged,
     * and that class counts months from 0. If this is null, the birthday check always fails.
     */
    var dateOfBirth: Triple<Int, Int, Int>? = null

    /**
     * Holds either a localized error message or an empty string, which the clear functions post.
     */
    private val _zipcodeInputError = MutableLiveData<Any>()
    private val _firstNameInputError = MutableLiveData<Any>()
    private val _lastNameInputError = MutableLiveData<Any>()
    private val _phoneInputError = MutableLiveData<Any>()
    private val _birthdayError = MutableLiveData<Any>()

    /**
     * Fires once with the finished request when every field passes.
     */
    val openNextStepEvent = SingleLiveEvent<RegisterLoyaltyRequest>()

    val zipcodeInputError: LiveData<Any> get() = _zipcodeInputError
    val firstNameInputError: LiveData<Any> get() = _firstNameInputError
    val lastNameInputError: LiveData<Any> get() = _lastNameInputError
    val phoneInputError: LiveData<Any> get() = _phoneInputError
    val birthdayError: LiveData<Any> get() = _birthdayError

    fun clearZipcodeInputError() { _zipcodeInputError.value = "" }
    fun clearFirstNameInputError() { _firstNameInputError.value = "" }
    fun clearLastNameInputError() { _lastNameInputError.value = "" }
    fun clearPhoneInputError() { _phoneInputError.value = "" }
    fun clearBirthdayError() { _birthdayError.value = "" }

    val lastName = SingleLiveEvent<String>()
    val firstName = SingleLiveEvent<String>()

    /**
     * Both blocks below run on every call, so a valid submission emits the request and no errors,
     * while an invalid one emits only errors.
     */
    fun submitPersonalInfo(
        zipCode: String,
        firstName: String,
        lastName: String,
        phone: String,
        birthDate: String
    ) = launchInBackground {
        if (
            zipCode.isNotEmpty() &&
            firstName.isNotEmpty() &&
            lastName.isNotEmpty() &&
            phone.isNotEmpty() &&
            parsePhoneNumber(phone)?.let { validatePhoneNumber(it) } == true &&
            getBirthdayError(birthDate).isEmpty()
        ) {
            // The phone number is parsed again here because the condition above does not keep its
            // result.
            val formattedPhone = parsePhoneNumber(phone)

            openNextStepEvent.send(
                RegisterLoyaltyRequest(
                    null,
                    config.loyaltyProgramId ?: "",
                    SecurityData(
                        zipCode = zipCode,
                        firstName = firstName,
                        lastName = lastName,
                        primaryPhone = formattedPhone?.nationalNumber.toString()
                    )
                )
            )
        }

        if (zipCode.isEmpty()) {
            _zipcodeInputError.send(getLocalizedString("pzv5_common_field_is_empty"))
        }
        if (firstName.isEmpty()) {
            _firstNameInputError.send(getLocalizedString("p66_custom_loyalty_first_name_is_empty"))
        }
        if (lastName.isEmpty()) {
            _lastNameInputError.send(getLocalizedString("p66_custom_loyalty_last_name_is_empty"))
        }
        // An empty phone string fails to parse, so it also lands here with the invalid-phone
        // message.
        val formattedPhone = parsePhoneNumber(phone)
        if (formattedPhone == null || !validatePhoneNumber(formattedPhone)) {
            _phoneInputError.send(getLocalizedString("p66_custom_loyalty_valid_phone_error"))
        }
        val birthdayErrorMessage = getBirthdayError(birthDate)
        if (birthdayErrorMessage.isNotEmpty()) {
            _birthdayError.send(birthdayErrorMessage)
        }
    }

    override fun onCreated() {
        loadUserProfile()
    }

    /**
     * Runs in viewModelScope, not launchInBackground, and sends whatever getValue returns for each
     * name key.
     */
    private fun loadUserProfile() = viewModelScope.launch {
        val profileLiveData = profileRepository.getProfile()
        lastName.send(profileLiveData.data.getValue("last_name"))
        firstName.send(profileLiveData.data.getValue("first_name"))
    }

    // Makes sure the entered number always starts with "+"
    fun formatPhoneNumber(editable: Editable?) {
        if (editable?.toString()?.startsWith("+") != true) {
            editable?.insert(0, "+")
            // Moves the cursor to the end, so typing continues after the text rather than before
            // the inserted "+".
            Selection.setSelection(editable, editable?.length ?: 0)
        }
    }

    /**
     * Without a region, only numbers written in international form with a leading "+" can parse;
     * any NumberParseException becomes null.
     */
    private fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            val loyaltyCountryCode = ""
            phoneNumberUtil.parse(phoneNumber, loyaltyCountryCode)
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneNumberUtil.isValidNumber(phoneNumber)
    }

    /**
     * The cutoff is today minus 13 years. Someone born exactly 13 years ago today passes, because
     * the cutoff is not before that date; someone born one day later fails.
     */
    private fun isUserAdult(year: Int, month: Int, day: Int): Boolean {
        val dateOfBirth = GregorianCalendar(year, month, day)

        val maxYearForUnderageUser = GregorianCalendar()
        maxYearForUnderageUser.add(Calendar.YEAR, -13)

        return !maxYearForUnderageUser.before(dateOfBirth)
    }

    private fun getBirthdayError(birthday: String): String {
        return when {
            birthday.isEmpty() -> localized(R.string.p66_custom_loyalty_birthday_is_empty)
            // An empty string means no error. A non-empty birthday string with an unset or
            // too-recent dateOfBirth falls through to the age error.
            dateOfBirth?.let { (year, month, day) -> isUserAdult(year, month, day) } == true -> ""
            else -> localized(R.string.pzv5_loyalty_birthday_is_adult)
        }
    }
}
