/*
 * Parses and validates a phone number with libphonenumber and sends its country code and national
 * number to AuthSessionManager. Unparsable or invalid input posts an error string resource
 * instead. Session state changes arrive through updateState, which fires the verify-screen event
 * that the fragment turns into navigation. The view model also keeps the edit text starting with
 * "+".
 */
package com.p97.authui.updatephone

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

class UpdatePhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    ) : AuthViewModel(application, sessionManager) {

    /**
     * Typed as Any because it holds either a string resource id, set on invalid input, or an empty
     * string, set on every edit.
     */
    private val _phoneInputError : MutableLiveData<Any> = MutableLiveData()
    val phoneInputError: LiveData<Any> get() = _phoneInputError

    var openVerifyPhoneScreenEvent = createEvent<Unit>()

    /**
     * SMS and phone verification states both open the same verification screen. Every other state
     * is ignored here.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> send(openVerifyPhoneScreenEvent)
            else -> {}
        }
    }

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    fun submitPhone(phoneString: String) {
        val phoneNumber = parsePhoneNumber(phoneString)

        // For example, "+44 20 7946 0018" parses to countryCode 44 and nationalNumber 2079460018,
        // and these are sent as "44" and "2079460018".
        if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
            sendPhone(
                phoneNumber.countryCode.toString(),
                phoneNumber.nationalNumber.toString()
            )
        } else {
            sendPhoneInputError(R.string.p66_custom_invalid_phone)
        }
    }

    fun formatPhoneNumber(s: Editable?) {
        // Text without a leading "+" gets one at index 0, and the cursor moves to the end, so "44"
        // becomes "+44" with the cursor at 3. Text that already starts with "+" is left alone,
        // which stops the insert's own re-triggered watcher call from adding another "+".
        if (s?.toString()?.startsWith("+") != true) {
            s?.insert(0, "+")
            Selection.setSelection(s as Spannable?, if (s != null) s.length else 0)
        }
    }

    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region, only input that starts with "+" and a country code can
            // parse. Anything else throws and becomes null.
            phoneNumberUtil.parse(s, "")
        }catch (e: NumberParseException){
            null
        }
    }

    private fun sendPhone(code: String, number: String) {
        sessionManager.sendPhone(code, number)
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneNumberUtil.isValidNumber(phoneNumber)
    }

    /**
     * Cancels the pending phone verification on the session manager.
     */
    fun reset() {
        sessionManager.cancelPhoneVerification()
    }
}
