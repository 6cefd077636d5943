/*
 * Drives phone-change verification by sending user actions to AuthSessionManager based on its
 * current auth state, and turns state changes into one-shot events for the fragment. submitCode
 * and resendPhoneVerification choose the phone or SMS call from authStateChangedEvent. The
 * overridden updateState then maps AUTHORIZED to completion and UPDATE_PHONE to going back.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.uiuserprofile.R

class VerifyEditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) :
    AuthViewModel(application, sessionManager) {
    /**
     * Holds either an error or an empty string; the type Any lets it carry a string resource id,
     * as submitCode sends, or whatever error the fragment forwards.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError


    val openOnCompleteEvent: MutableLiveData<Unit> = createEvent()
    val backEvent: MutableLiveData<Unit> = createEvent()


    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.AUTHORIZED -> {
                send(openOnCompleteEvent)
            }
            AuthState.UPDATE_PHONE -> {
                // postValue lets this run off the main thread, unlike a direct value assignment.
                backEvent.postValue(Unit)
            }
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
        // An empty code is rejected here with an input error; any non-empty text goes on to
        // verification.
        if (code.isNotEmpty()) {
            verifyPhone(code)
        } else {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        }
    }

    private fun verifyPhone(code: String) {
        // In any auth state other than these two, the code is dropped and no error is shown.
        when {
            sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION -> {
                sessionManager.isPhoneNotVerified(code)
            }
            sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION -> {
                sessionManager.verifySms(code)
            }
        }
    }

    fun resendPhoneVerification() {
        when {
            sessionManager.authStateChangedEvent.value?.data == AuthState.PHONE_VERIFICATION -> {
                sessionManager.resendPhoneNumberVerification()
            }
            sessionManager.authStateChangedEvent.value?.data == AuthState.SMS_VERIFICATION -> {
                sessionManager.resendSms()
            }
        }
    }

    fun reset() {
        sessionManager.cancelPhoneVerification()
    }
}
