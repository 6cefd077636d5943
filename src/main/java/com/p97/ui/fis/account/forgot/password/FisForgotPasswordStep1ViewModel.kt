/*
 * Recovers a password's first step: submit checks the user name with FisFieldValidator and, only
 * when no error comes back, asks FisRepository for that user's security question. A successful
 * lookup emits the user name, profile id and question together through onSuccess, while any other
 * result sends the repository message to error. Loading is switched on before the request and off
 * after either outcome.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep1ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()
    /**
     * An empty string means no error, and submit fetches questions only while this stays empty.
     */
    val userNameError = MutableStateFlow("")
    val onSuccess = SingleLiveEvent<Triple<String, Int, FisSecurityQuestion>>()

    fun clearUserNameError() {
        userNameError.value = ""
    }

    private suspend fun getSecurityQuestions(userName: String) {
        send(loading, true)
        val nullableResource = fisRepository.forgotPasswordSecurityQuestions(
            userName
        )
        // A success status without data is handled as a failure and goes to error.
        if (nullableResource.status == Status.SUCCESS && nullableResource.data != null) {
            val profileId =
                nullableResource.data!!.profileId
            val securityQuestion =
                nullableResource.data!!.securityQuestion
            send(onSuccess, Triple(userName, profileId, securityQuestion))
        } else {
            send(error, nullableResource.message)
        }
        // Runs after both branches, so the loading state is cleared on success and on failure.
        send(loading, false)
    }


    /**
     * The validator result is stored before the check, so the view shows the new error or clears
     * the old one on every submit.
     */
    fun submit(userName: String): Job = launchInBackground {
        userNameError.value = FisFieldValidator.getUserNameError(userName)

        if (userNameError.value.isEmpty()) {
            getSecurityQuestions(userName)
        }

    }
}
