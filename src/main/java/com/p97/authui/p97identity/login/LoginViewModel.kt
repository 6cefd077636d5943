/*
 * Checks the login form, where the user name is either an email or a phone number and is always
 * paired with a password. Valid credentials go to P97IdentityFlow.startLoginByPassword. Invalid
 * input is reported through LiveData error fields that the UI observes. Both submit methods check
 * the password first, so a blank password reports only the password error, whatever the user name
 * holds. Errors are posted with postValue, so observers get them later on the main thread. An
 * error value is either a localized string or a raw string resource id, which is why the fields
 * are typed Any.
 */
package com.p97.authui.p97identity.login

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginViewModel(application: Application) : MvvmViewModel(application), KoinComponent {
    private val config by inject<AuthUiConfig>()

    private val _emailInputError: MutableLiveData<Any> = MutableLiveData()
    private val _passwordInputError: MutableLiveData<Any> = MutableLiveData()
    /**
     * Unlike the email and password errors, this field is public and mutable, with no read-only
     * wrapper.
     */
    val phoneInputError: MutableLiveData<Any> = MutableLiveData()
    /**
     * Computed once when the view model is built. It is true only when P97IdentityFlow offers more
     * than one user-name type, for example both email and phone.
     */
    val alternativeAuthMethodAvailable = createField<Boolean>().apply {
        send(this, P97IdentityFlow.getAvailableUserNameTypes().size > 1)
    }

    val emailInputError: LiveData<Any>
        get() = _emailInputError

    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    fun clearEmailInputError() {
        // Clearing posts an empty string rather than null, so observers must treat "" as no error.
        _emailInputError.postValue("")
    }

    fun clearPasswordInputError() {
        _passwordInputError.postValue("")
    }

    fun sendEmailInputError(error: Any) {
        _emailInputError.postValue(error)
    }

    fun submitEmail(navController: NavController, email: String, password: String, isBiometricsToggle: Boolean) {
        when {
            // A blank password wins over a bad email, so the email error is only reported once a
            // password is present.
            password.isBlank() -> _passwordInputError.postValue(
                getLocalizedString(R.string.map_empty_field_label)
            )
            isValidEmail(email) -> P97IdentityFlow.startLoginByPassword(navController, this, email, password, isBiometricsToggle)
            else -> sendEmailInputError(R.string.p66_custom_email_invalid_input)
        }
    }

    fun submitPhone(navController: NavController, phone: String, password: String, isBiometricsToggle: Boolean) {
        when {
            password.isBlank() -> _passwordInputError.postValue(
                getLocalizedString(R.string.map_empty_field_label)
            )

            else -> {
                val phoneNumber = parsePhoneNumber(phone)
                // A parse failure (null) and a number that parses but is not valid both lead to
                // the same phone error.
                if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
                    // The identifier and the country code go through separately. For example,
                    // "+12025550123" parses to national number 2025550123 and country code "1".
                    P97IdentityFlow.startLoginByPassword(navController, this, phoneNumber.nationalNumber.toString(), password, isBiometricsToggle, phoneNumber.countryCode.toString())
                } else phoneInputError.postValue(R.string.p66_custom_invalid_phone)
            }
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber) =
        PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)

    private fun isValidEmail(target: CharSequence): Boolean {
        // An empty input returns false before the regex is run.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    fun submitByBiometric(navController: NavController) {
        P97IdentityFlow.startLoginByBiometrics(navController, this)
    }

    fun resetPassword(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
    }

    fun formatPhoneNumber(s: Editable?) {
        val prefix = "+" + config.permittedPhoneNumberCode
        // With permittedPhoneNumberCode "1", the prefix is "+1". If the text is "12025", the first
        // character is replaced by "+1", giving "+12025". Empty text gets "+1" inserted. The
        // cursor then moves to the end.
        if (s?.toString()?.startsWith(prefix) != true) {
            // Only insert the prefix if the text does not already start with it
            s?.let { it.replace(0, minOf(prefix.length - 1, it.length), prefix) }
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // The default region is empty, so only numbers written in international form with a
            // leading "+" parse. Others throw and return null.
            phoneUtil.parse(s, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    fun setUserNameType(type: String) {
        P97IdentityFlow.setUserNameType(type)
    }
}
