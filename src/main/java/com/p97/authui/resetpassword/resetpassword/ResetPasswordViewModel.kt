package com.p97.authui.resetpassword.resetpassword

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

/**
 * Legacy password reset: the session manager sends a reset code to the email; once it reports the
 * code is awaited, the confirm-code screen opens.
 */
class ResetPasswordViewModel(
    application: Application,
    private val authSessionManager: AuthSessionManager
) : AuthViewModel(application, authSessionManager) {

    val openConfirmCodeScreen = createEvent()

    private val _emailInputError = MutableLiveData<Any?>()
    val emailInputError: LiveData<Any?>
        get() = _emailInputError

    override fun updateState(authState: AuthState) {
        if (authState == AuthState.PASS_SMS_VERIFY) send(openConfirmCodeScreen)
    }

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun submitEmail(email: String) {
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailInputError.value = R.string.p66_custom_email_invalid_input
            return
        }
        authSessionManager.resetPassword(email)
    }
}
