/*
 * Runs phone verification by reading the session's current auth state to decide whether a code, or
 * a resend, belongs to phone-number verification or SMS verification. Once the session is
 * authorized, it checks the passcode status to choose the next screen. It reports results to the
 * fragment as one-off events, and the input error is exposed as LiveData.
 */
package com.p97.authui.updatephone.verifyphone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch

class VerifyPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository
) : AuthViewModel(application, sessionManager) {

    /**
     * Holds whichever error value was sent last, for example the Int resource id from submitCode,
     * or an empty string after clearing.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()

    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    val openOnCompleteEvent = createEvent<Unit>()
    val openPasscodeScreenEvent = createEvent<Unit>()
    val backEvent = createEvent<Unit>()

    init {
        // Covers a session that is already authorized when this view model is created, so the
        // passcode check still runs.
        if (sessionManager.authState == AuthState.AUTHORIZED) {
            launchCheckPasscode()
        }
    }

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.AUTHORIZED -> launchCheckPasscode()
            else -> {}
        }
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(code: String) {
        // Only the empty string is rejected here; a one-character code such as "1" still goes on
        // to verifyPhone.
        if (code.isNotEmpty()) {
            verifyPhone(code)
        } else {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        }
    }

    private fun launchCheckPasscode() {
        viewModelScope.launch {
            send(loading, true)
            val passStatusMessage = passcodeRepository.updatePassStatus()
            // Only a successful response reporting UNSET leads to the passcode screen. A failed
            // call or any other status goes to completion.
            if (passStatusMessage.status == Status.SUCCESS &&
                passStatusMessage.data == PasscodeStatusResponse.Status.UNSET) {
                send(openPasscodeScreenEvent)
            } else {
                send(openOnCompleteEvent)
            }
        }
        send(loading, false)
    }

    private fun verifyPhone(code: String) {
        // Reads the last Resource posted by the session. If there is none, or its state is neither
        // PHONE_VERIFICATION nor SMS_VERIFICATION, the code is ignored with no error shown.
        if ((sessionManager.authStateChangedEvent.value as Resource<*>?)?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.isPhoneNotVerified(code)
        } else if ((sessionManager.authStateChangedEvent.value as Resource<*>?)?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.verifySms(code)
        }
    }

    fun resendPhoneVerification() {
        // Uses the same state check as verifyPhone, so in any other state nothing is resent.
        if ((sessionManager.authStateChangedEvent.value as Resource<*>?)?.data == AuthState.PHONE_VERIFICATION) {
            sessionManager.resendPhoneNumberVerification()
        } else if ((sessionManager.authStateChangedEvent.value as Resource<*>?)?.data == AuthState.SMS_VERIFICATION) {
            sessionManager.resendSms()
        }
    }

    fun reset() {
        sessionManager.cancelPhoneVerification()
    }
}
