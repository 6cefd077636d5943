/*
 * Checks the password entered on the password screen and decides where the flow goes next, based
 * on the shared P97IdentityFlow.operation. submitPassword validates first. For SIGN_UP it opens
 * the biometric screen when biometrics are both enrolled and supported, and otherwise submits
 * through sendUserPassword. Any other operation goes to sendUserPasswordLogin. Validation failures
 * are reported through two streams: a blank login password goes to passwordInputError, while rule
 * and confirmation failures go to the inherited error.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent

class PasswordViewModel(application: Application) : MvvmViewModel(application) {
    /**
     * The biometric manager is resolved lazily from Koin the first time submitPassword needs it
     * during sign-up.
     */
    private val biometricHelper: BiometricManager by KoinJavaComponent.inject(BiometricManager::class.java)


    /**
     * The type is Any so that callers of sendPasswordInputError can push either a localized string
     * or some other error value.
     */
    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> = _passwordInputError

    /**
     * LiveData.value is set synchronously, so this and sendPasswordInputError must run on the main
     * thread.
     */
    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun sendPasswordInputError(error: Any) {
        _passwordInputError.value = error
    }

    fun submitPassword(
        navController: NavController,
        step: SessionStep,
        password: String,
        confirmPassword: String
    ) {
        // Invalid input stops here without navigating, and the reason has already been posted by
        // isValidPasswords.
        if (isValidPasswords(password, confirmPassword, step)) {
            if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
                if (biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported())
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idBiometricFragment(
                            password
                        )
                    )
                else
                    P97IdentityFlow.sendUserPassword(
                        navController,
                        this,
                        password
                    )
            } else
                P97IdentityFlow.sendUserPasswordLogin(navController, this, password, true)
        }
    }

    private fun isValidPasswords(
        password: String,
        confirmPassword: String,
        step: SessionStep
    ): Boolean {
        // Login only requires a non-blank password, so the format rules and the confirmation field
        // are both skipped.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            if (password.isBlank()) {
                _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))
                return false
            }
            return true
        }
        // The format rules come from the step's required key named "password", and
        // passwordKeyValue is null when the step lists no such key.
        val passwordKeyValue =
            step.requiredKeyNames?.firstOrNull { it.name == "password" }
        // The first value in the pair is the pass or fail result, and the second is an optional
        // message reference that is localized below.
        val inputValid = isInputValid(passwordKeyValue, password)
        if (!inputValid.first) {

            // When no specific message is returned, the generic invalid-input text is shown
            // instead.
            val errorMessage =
                if (inputValid.second.isNullOrBlank())
                    getLocalizedString(R.string.p66_custom_update_password_invalid_input)
                else
                    getLocalizedString(inputValid.second!!)

            error.postValue(errorMessage)
            return false
        }

        // The match is checked only after the rules pass. For example, a password "abc" that fails
        // a rule, with confirmation "abd", reports the rule message and not the mismatch.
        if (password != confirmPassword) {
            error.postValue(
                getLocalizedString(
                    R.string.p66_custom_signup_passwordmatchfail
                )
            )
            return false
        }
        return true
    }
}
