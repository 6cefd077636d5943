/*
 * Drives a sign-in form: submit validates the username and password, stops if either has an error,
 * then looks up the loyalty program whose provider id matches "FIS" ignoring case. Only if one is
 * found does it build a login request with the configured point bank id and send it. Loading,
 * error and one-shot success signals go out through send, while field errors and the found program
 * id sit in state flows the view can observe.
 */
package com.p97.ui.fis.account.signin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisSignInViewModel(application: Application) :
    MvvmViewModel(application), KoinComponent {
    private val config: FisUiConfig by inject()
    private val fisRepository: FisRepository by inject()
    /**
     * Reset to empty before each lookup so an id from an earlier submit cannot be reused; empty
     * means no program was found.
     */
    val programId = MutableStateFlow("")
    val userNameError = MutableStateFlow("")
    val passwordError = MutableStateFlow("")
    val onLoginSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearUserNameError() {
        clearError(userNameError)
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    /**
     * A failed lookup leaves programId empty, which submit reads to stop; loading is cleared
     * before the result is checked.
     */
    private suspend fun getLoyaltyProgramId() {
        send(loading, true)
        val loyaltyProgramsResource = fisRepository.getLoyaltyPrograms()
        send(loading, false)
        if (loyaltyProgramsResource.isNotNullAndSuccess()) {
            loyaltyProgramsResource.data
                ?.firstOrNull { it.providerId.equals("FIS", true) }
                ?.loyaltyProgramId
                ?.let { loyaltyProgramId ->
                    programId.value = loyaltyProgramId
                }
                ?: send(error, localized(R.string.error_something_went_wrong))
        } else {
            send(error, loyaltyProgramsResource.message)
        }
    }

    /**
     * Runs in its own background job, so loading stays true until the login answer arrives.
     */
    private suspend fun loginFis(loginRequest: FisLoginRequest): Job = launchInBackground {
        send(loading, true)
        val loginResponse = fisRepository.loginFis(loginRequest)
        if (loginResponse.status == Status.SUCCESS) {
            send(onLoginSuccess)
        } else {
            send(error, loginResponse.message)
        }
        send(loading, false)
    }

    fun submit(userName: String, password: String) = launchInBackground {
        userNameError.value = FisFieldValidator.getUserNameError(userName)
        passwordError.value = FisFieldValidator.getPasswordError(password)
        // Both fields are validated before returning so both errors show at once; an empty string
        // means the field is valid.
        if (userNameError.value.isNotEmpty() || passwordError.value.isNotEmpty()) return@launchInBackground
        programId.value = ""
        getLoyaltyProgramId()
        // Empty here means the lookup failed and an error was already sent.
        if (programId.value.isEmpty()) return@launchInBackground
        val loginRequest = FisLoginRequest(
            loyaltyProgramId = programId.value,
            securityData = FisLoginRequest.FisLoginSecurityData(
                username = userName,
                password = password,
                pointBankId = config.pointBankId
            )
        )
        loginFis(loginRequest)
    }
}
