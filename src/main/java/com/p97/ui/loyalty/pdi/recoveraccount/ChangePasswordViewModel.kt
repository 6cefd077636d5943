/*
 * Validates a new password typed twice and sends it, with the email and security code from the
 * navigation arguments, to the loyalty repository as a password change request. changePassword is
 * the entry point: on a failed check it posts a field error and stops, and otherwise it brackets
 * the request with loading on and off. A successful result fires onSuccessEvent; any other result
 * posts a message to error.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import org.koin.core.component.inject

class ChangePasswordViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), org.koin.core.component.KoinComponent {

    private val config: LoyaltyConfig by inject()

    /**
     * Read on first use, which is inside changePassword after validation passes; the lambda throws
     * IllegalStateException if args is null.
     */
    private val email by lazy {
        NavArgsLazy(ChangePasswordFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.email
    }
    private val securityCode by lazy {
        NavArgsLazy(ChangePasswordFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.securityCode
    }

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    /**
     * A one-shot signal, so the screen reacts to each success once.
     */
    val onSuccessEvent = SingleLiveEvent<Unit>()

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    private fun sendPasswordInputError(error: Any) {
        _passwordInputError.postValue(error)
    }

    /**
     * Validation runs before loading is set, so a rejected input never shows the spinner or
     * reaches the repository.
     */
    fun changePassword(password: String, confirmPassword: String): Job = launchInBackground {
        if (!isValidPasswords(password, confirmPassword)) return@launchInBackground

        loading.send(true)
        val loyaltyPasswordRequest = ChangeLoyaltyPasswordRequest(
            loyaltyProgramId = config.loyaltyProgramId ?: "",
            securityData = SecurityData(
                email = email,
                password = confirmPassword,
                securityCode = securityCode
            )
        )
        val result = loyaltyRepository.changeLoyaltyPassword(loyaltyPasswordRequest)

        // Success needs both a SUCCESS status and non-null data. Any other result posts the
        // localized errorKey text, falling back to result.message when there is no key.
        if (result.status == Status.SUCCESS && result.data != null) onSuccessEvent.send(Unit)
        else error.postValue(result.errorKey?.let { getLocalizedString(it) } ?: result.message)

        loading.send(false)
    }

    /**
     * The checks run in order, and only the first failure is reported. For example, ("abc", "")
     * gives the empty-field error, and ("abc", "abd") gives the mismatch error.
     */
    private fun isValidPasswords(password1: String, password2: String): Boolean {
        when {
            password1.isEmpty() -> {
                sendPasswordInputError(getLocalizedString("pzv5_common_field_is_empty"))
                return false
            }
            password2.isEmpty() -> {
                sendPasswordInputError(getLocalizedString("pzv5_common_field_is_empty"))
                return false
            }
            password1 != password2 -> {
                sendPasswordInputError(getLocalizedString(R.string.p66_custom_signup_passwordmatchfail))
                return false
            }
            else -> return true
        }
    }

    private fun isValidPassword(password: String?): Boolean {
        val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&+=])(?=\\S+\$).{4,}$".toRegex()
        return password != null && passwordPattern.find(password) != null &&
                password.length in 8..16
    }
}
