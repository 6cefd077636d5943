/*
 * Backs the second step of PDI card enrollment. It validates the email and password fields, fills
 * the security data of the request received as a navigation argument, and registers the card
 * through LoyaltyRepository. Field errors go out through three LiveData streams that the screen
 * observes, while outcomes go out as one-shot events. onSuccessEvent carries whether email
 * verification is required, and signIn fires either onSignInSuccessEvent or
 * onEmailVerificationEvent. Both network calls run inside launchInBackground, with loading set to
 * true before the call and false after it.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R

class EnrollPDICardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository) : MvvmViewModel(application) {

    /**
     * The arguments are resolved lazily, so they are read only when submitSecurityData first
     * passes validation. The same request object is then mutated and resent on every later submit.
     */
    private val request: RegisterLoyaltyRequest by lazy {
        NavArgsLazy(EnrollPDICardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.request
    }

    private val _passwordInputError = MutableLiveData<Any?>()
    val passwordInputError: LiveData<Any?>
        get() = _passwordInputError

    private val _confirmPasswordInputError = MutableLiveData<Any?>()
    val confirmPasswordInputError: LiveData<Any?>
        get() = _confirmPasswordInputError

    private val _emailInputError = MutableLiveData<Any?>()
    val emailInputError: LiveData<Any?>
        get() = _emailInputError

    val onSuccessEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onSignInSuccessEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onEmailVerificationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun clearEmailInputError() {
        // Clearing writes an empty string rather than null, so observers must treat "" as meaning
        // no error.
        _emailInputError.value = ""
    }

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun submitSecurityData(
        email: String,
        password: String,
        confirmPassword: String,
        isOptInEnabled: Boolean) = launchInBackground {
        // The && short-circuits, so with a bad email the password fields are never checked and
        // only the email error below is shown.
        if (isValidEmail(email) && isValidPasswords(password, confirmPassword)) {
            loading.send(true)
            request.securityData.apply {
                this.email = email
                // confirmPassword equals password here, because isValidPasswords already required
                // the two to match.
                this.password = confirmPassword
                this.tcAction = true
                this.marcomOptIn = isOptInEnabled
            }
            val response = loyaltyRepository.registerPDICard(request)
            // A success status with no data is handled as a failure, and a missing
            // emailVerificationRequired flag counts as false.
            if (response.status == Status.SUCCESS && response.data != null)
                onSuccessEvent.postValue(response.data?.emailVerificationRequired ?: false)
            else
                error.postValue(response.errorKey?.getLocalizedString()
                        ?: response.message)
            loading.send(false)
        }

        // This check sits outside the guarded block, so the email error is sent whenever the email
        // fails, and no registration is attempted.
        if (!isValidEmail(email))
            _emailInputError.send("pzv5_loyalty_email_is_empty".getLocalizedString())
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        // An empty input returns false before the matcher runs; otherwise the whole text must
        // match Patterns.EMAIL_ADDRESS.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * This password pattern must include at least 1 digit, 1 lowercase letter, 1 uppercase letter
     * and 1 special character, no whitespace, and 8 to 16 characters
     */
    private fun isValidPassword(password: String?): Boolean {
        val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{4,}\$"

        // The regex alone accepts 4 or more characters, so the length check narrows it to 8..16.
        // For example, "Abcdef1!" passes, "Abc1!" matches the regex but fails on length, and
        // "Abcdefg1" fails because it lacks a listed special character.
        return password != null && Regex(passwordPattern).find(password) != null && password.length >= 8 && password.length <= 16
    }

    /**
     * Checks that both password fields are filled in, match and follow the password rules.
     *
     * @param password1 - first edit text value
     * @param password2 - second edit text value
     * @return - true if password is ok
     */
    private fun isValidPasswords(password1: String, password2: String): Boolean {
        // The checks run in this order and stop at the first failure, so each submit reports the
        // errors of only one rule.
        if (password1.isEmpty()) {
            _passwordInputError.send("pzv5_common_field_is_empty".getLocalizedString())
            return false
        }

        if (password2.isEmpty()) {
            _confirmPasswordInputError.send("pzv5_common_field_is_empty".getLocalizedString())
            return false
        }

        if (password1 != password2) {
            _passwordInputError.send(getLocalizedString(R.string.p66_custom_signup_passwordmatchfail))
            _confirmPasswordInputError.send(getLocalizedString(R.string.p66_custom_signup_passwordmatchfail))
            return false
        }

        if (!isValidPassword(password1)) {
            _passwordInputError.send(getLocalizedString(R.string.pzv5_loyalty_password_hint))
            return false
        }

        return true
    }

    fun signIn(loyaltyId: String, email: String, password: String) = launchInBackground {
        loading.send(true)
        val securityData = SecurityData(email, password)
        val request = SignInLoyaltyRequest(loyaltyId, securityData)
        val response = loyaltyRepository.signInWithPDICard(request)
        // Any other result, including a failed status, fires onEmailVerificationEvent rather than
        // posting an error message.
        if (response.status == Status.SUCCESS && response.data != null)
            onSignInSuccessEvent.send(Unit)
        else
            onEmailVerificationEvent.send(Unit)

        loading.send(false)
    }

}
