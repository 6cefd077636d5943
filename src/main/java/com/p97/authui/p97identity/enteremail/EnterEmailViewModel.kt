package com.p97.authui.p97identity.enteremail

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Email step of sign-up and password reset: a valid email begins the identity session.
 */
class EnterEmailViewModel(application: Application) : MvvmViewModel(application) {

    private val _emailInputError: MutableLiveData<Any> = MutableLiveData()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    /** The legacy reset flow's code screen; the identity session shows its own code step. */
    val openConfirmCodeScreenEvent = SingleLiveEvent<Unit>()

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun submitEmail(navController: NavController, email: String) {
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailInputError.postValue(R.string.p66_custom_email_invalid_input)
            return
        }
        P97IdentityFlow.startSession(navController, this, email)
    }

    fun setUserNameType(type: String) {
        P97IdentityFlow.setUserNameType(type)
    }
}
