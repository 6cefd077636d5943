/*
 * Backs the confirm-code screen. It passes submitted codes and resend requests to
 * AuthSessionManager and reacts to auth states given to updateState. Only PASS_UPDATE has an
 * effect: it sends the openUpdatePasswordScreen event. The code-input error holds either a string
 * resource id or an empty string.
 */
package com.p97.authui.resetpassword.confirmcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

class ConfirmCodeViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {
    val openUpdatePasswordScreen = createEvent()

    /**
     * The value is typed Any? because it holds either a resource id Int or the empty-string
     * String.
     */
    private val _verificationCodeInputError = MutableLiveData<Any?>()
    val verificationCodeInputError: LiveData<Any?>
        get() = _verificationCodeInputError

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.PASS_UPDATE -> {
                send(openUpdatePasswordScreen)
            }
            else -> {
                /* left blank */
            }
        }
    }

    fun clearCodeInputError() {
        // Clearing writes "" rather than null, so observers receive a non-null empty value.
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }


    fun submitCode(code: String) {
        // Only the empty string is rejected here; whitespace-only input still goes to the session
        // manager.
        if (code.isNotEmpty()) {
            verifyResetSms(code)
        } else {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        }
    }

    private fun verifyResetSms(code: String) {
        sessionManager.verifyResetSms(code)
    }

    fun resendResetSms() {
        sessionManager.resendResetSms()
    }

}
