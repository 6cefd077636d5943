/*
 * Handles re-login for an expired FIS session. submit checks the password, finds the FIS loyalty
 * program id, then sends a login request built from the navigation username and the configured
 * point bank id. Validation errors and the id lookup can each end the flow early; loading, error
 * and onLoginSuccess report progress and outcome.
 */
package com.p97.ui.fis.expired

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
import androidx.navigation.NavArgsLazy

class FisExpiredLoginViewModel(application: Application) : MvvmViewModel(application), KoinComponent {
    /**
     * Arguments are read lazily, so a missing argument bundle throws only when login first reads
     * userName.
     */
    private val navArgs by NavArgsLazy(FisExpiredLoginFragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val fisRepository by inject<FisRepository>()

    private val config by inject<FisUiConfig>()

    val programId = MutableStateFlow("")
    val passwordError = MutableStateFlow("")

    val onLoginSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>){
        field.value = ""
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    /**
     * Takes the first program whose providerId matches "FIS" ignoring case; if none matches or its
     * id is null, it sends a generic error and leaves programId unchanged.
     */
    private suspend fun getLoyaltyProgramId(){
        send(loading, true)

        val result = fisRepository.getLoyaltyPrograms()

        send(loading, false)
        // todo: make new handleResponse or change this one
        if (result.isNotNullAndSuccess()) {
            result.data?.find { it.providerId.equals("FIS", true) }?.loyaltyProgramId?.let {
                programId.value = it
            } ?: send(error, localized(R.string.error_something_went_wrong))
        } else {
            send(error, result.message)
        }
    }

    /**
     * Starts its own coroutine, so submit returns without waiting for the login result.
     */
    private suspend fun loginFis(loginRequest: FisLoginRequest): Job = launchInBackground {
        send(loading, true)

        val result = fisRepository.loginFis(loginRequest)
        if (result.status == Status.SUCCESS) send(onLoginSuccess)
        else send(error, result.message)

        send(loading, false)
    }

    fun submit(password: String) = launchInBackground {
        passwordError.value = FisFieldValidator.getPasswordError(password)
        // A valid password yields an empty error string.
        if (passwordError.value.isNotEmpty()) {
            return@launchInBackground
        }

        // Clearing first keeps an id from an earlier submit from letting login go ahead after a
        // failed lookup.
        programId.value = ""
        getLoyaltyProgramId()
        if (programId.value.isEmpty()) {
            return@launchInBackground
        }

        loginFis(FisLoginRequest(
            loyaltyProgramId = programId.value,
            securityData = FisLoginRequest.FisLoginSecurityData(
                username = navArgs.userName,
                password = password,
                pointBankId = config.pointBankId,
            ),
        ))
    }
}
