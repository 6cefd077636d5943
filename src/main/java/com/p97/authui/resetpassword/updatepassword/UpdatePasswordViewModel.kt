package com.p97.authui.resetpassword.updatepassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

/**
 * Legacy reset, last screen: the new password, typed twice, goes to the session manager; the
 * screen closes once the user is signed in.
 */
class UpdatePasswordViewModel(
    application: Application,
    private val authSessionManager: AuthSessionManager
) : AuthViewModel(application, authSessionManager) {

    val passwordUpdatedEvent = createEvent()

    private val _passwordInputError = MutableLiveData<Any?>()
    val passwordInputError: LiveData<Any?>
        get() = _passwordInputError

    override fun updateState(authState: AuthState) {
        if (authState == AuthState.AUTHORIZED) send(passwordUpdatedEvent)
    }

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun submitPassword(password: String, confirmPassword: String) {
        when {
            password.isBlank() -> _passwordInputError.value = R.string.map_empty_field_label
            password != confirmPassword -> _passwordInputError.value = R.string.p66_custom_signup_passwordmatchfail
            else -> authSessionManager.updatePassword(password)
        }
    }
}
