/*
 * Keeps the state of the code-entry screen: an input-error LiveData the view observes and a back
 * event. A non-empty code goes, along with the NavController and this view model, to
 * P97IdentityFlow. An empty code instead posts a string resource id as the error.
 */
package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

open class VerifyCodeViewModel(
    application: Application,
) : MvvmViewModel(application) {
    
    /**
     * This is typed Any because it holds both a string resource id from submitCode and the empty
     * String set by clearCodeInputError.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError : LiveData<Any>
        get() = _verificationCodeInputError


    val backEvent = createEvent<Unit>()

    fun clearCodeInputError() {
        // An empty String replaces any resource id posted earlier.
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(navController: NavController, code: String) {
        // Only a zero-length code is rejected. A code made only of spaces is not empty, so it
        // still reaches verifyPhone.
        if (code.isNotEmpty()) {
            verifyPhone(navController, code)
        } else {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        }
    }


    private fun verifyPhone(navController: NavController, code: String) {
        P97IdentityFlow.sendVerifyCodeStep(navController, this, code)
    }

    fun resendPhoneVerification(navController: NavController) {
        P97IdentityFlow.resendPhoneStep(navController, this)
    }

    fun resendEmailVerification(navController: NavController) {
        P97IdentityFlow.resendEmailStep(navController, this)
    }
}
