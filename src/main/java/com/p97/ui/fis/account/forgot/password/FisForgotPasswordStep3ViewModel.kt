/*
 * Checks the temporary password typed in the forgot-password flow and, if it passes, loads the
 * security questions. submit runs the check first and stops when passwordError holds a message.
 * Otherwise getSecurityQuestions fetches the list, and the password and questions go out once
 * through onSuccess.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep3ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository by inject<FisRepository>()

    /**
     * An empty string means no error, and submit relies on this to decide whether to go on.
     */
    val passwordError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Pair<String, List<FisSecurityQuestion>>>()

    /**
     * Returns null when the resource is not a success or has no data, after forwarding its message
     * to error. Loading is turned off before the result is checked, so it is cleared on both
     * paths.
     */
    private suspend fun getSecurityQuestions(): List<FisSecurityQuestion>? {
        send(loading, true)
        val resource = fisRepository.securityQuestions()
        send(loading, false)
        var securityQuestions: List<FisSecurityQuestion>? = null
        if (resource.isNotNullAndSuccess() && resource.data != null) {
            securityQuestions = (resource.data as FisSecurityQuestionsResponse).securityQuestions
        } else {
            send(error, resource.message)
        }
        return securityQuestions
    }

    fun clearPasswordError() {
        passwordError.value = ""
    }

    fun submit(tempPassword: String): Job = launchInBackground {
        passwordError.value = FisFieldValidator.getTempPasswordError(tempPassword)

        if (passwordError.value.isNotEmpty()) {
            return@launchInBackground
        }

        // A null result ends the job here, because getSecurityQuestions has already sent the
        // error.
        val securityQuestions = getSecurityQuestions() ?: return@launchInBackground

        send(onSuccess, Pair(tempPassword, securityQuestions))
    }
}
