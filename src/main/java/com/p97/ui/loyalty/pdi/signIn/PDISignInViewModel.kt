/*
 * Validates the sign-in form and, only when both email and password pass, sends a loyalty sign-in
 * request through the repository on a background job. The result is reported through live data and
 * one-shot events. Loading is switched on around the request. Success fires onSignInSuccessEvent,
 * the email-verification error key goes to emailVerificationError, and any other failure goes to
 * the shared error stream. Per-field messages are posted afterwards in the same job.
 */
package com.p97.ui.loyalty.pdi.signIn

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job

const val TOKEN_EXPIRATION_ERROR = "excentus_login_credentials_required"
/**
 * Compared against the repository's errorKey to send email-verification failures to their own
 * event instead of the general error stream.
 */
const val EMAIL_VERIFICATION_ERROR = "excentus_email_verification_required"

class PDISignInViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    private val _passwordInputError = MutableLiveData<Any>()
    private val _emailInputError = MutableLiveData<Any>()
    private val _emailVerificationError = SingleLiveEvent<String>()
    val passwordInputError: LiveData<Any> get() = _passwordInputError
    val emailInputError: LiveData<Any> get() = _emailInputError
    val emailVerificationError: LiveData<String> get() = _emailVerificationError
    val onSignInSuccessEvent = SingleLiveEvent<Unit>()
    val onRecoveryEvent = SingleLiveEvent<Unit>()

    fun clearPasswordInputError() {
        // Clearing posts an empty string rather than null, so observers must treat "" as no error.
        _passwordInputError.value = ""
    }

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun recoverAccount() {
        onRecoveryEvent.send(Unit)
    }

    fun signIn(loyaltyId: String, email: String, password: String): Job = launchInBackground {
        if (isValidEmail(email) && isPasswordValid(password)) {
            loading.send(true)
            val securityData = SecurityData(email = email, password = password)
            val request = SignInLoyaltyRequest(loyaltyId, securityData)

            val resource = loyaltyRepository.signInWithPDICard(request)
            if (resource.status == Status.SUCCESS && resource.data != null) {
                onSignInSuccessEvent.send(Unit)
            }
            else {
                if(resource.errorKey == EMAIL_VERIFICATION_ERROR) {
                    _emailVerificationError.postValue(resource.errorKey ?: "")
                } else {
                    // Prefers the localized text for errorKey and falls back to the raw message
                    // when errorKey is null.
                    error.postValue(resource.errorKey?.getLocalizedString() ?: resource.message)
                }
            }
            loading.send(false)
        }
        if (password.isBlank()) {
            _passwordInputError.postValue("pzv5_common_field_is_empty".getLocalizedString())
        }
        if (!isValidEmail(email)) {
            _emailInputError.postValue("pzv5_loyalty_email_is_empty".getLocalizedString())
        }
        if (password.isNotBlank() && !isPasswordValid(password)) {
            _passwordInputError.postValue(getLocalizedString(R.string.p66_custom_update_password_invalid_input))
        }
    }

    /**
     * Empty input returns false before the regex runs. Patterns.EMAIL_ADDRESS must match the whole
     * string.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.isNotBlank()
    }
}
