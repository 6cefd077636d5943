/*
 * Validates an email, then runs a two-step background request. It finds the loyalty program whose
 * providerId matches "FIS" ignoring case, then sends a forgot-user-id request carrying that
 * program id, the email and the configured pointBankId. Results go out through the inherited
 * loading and error channels and the one-shot onSuccess event.
 */
package com.p97.ui.fis.account.forgot.userid

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotUserIdViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()
    private val config: FisUiConfig by inject()

    /**
     * An empty string means no error. Submit writes the validator's result here, and the fragment
     * clears it on each edit.
     */
    val emailError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Unit>()

    fun clearEmailError() {
        emailError.value = ""
    }

    /**
     * A null result means an error was already sent: the repository message, or a generic
     * localized one when no FIS program or id exists. Callers therefore only need to stop.
     */
    private suspend fun getLoyaltyProgramId(): String? {
        send(loading, true)
        val resource = fisRepository.getLoyaltyPrograms()
        send(loading, false)
        if (resource.isNotNullAndSuccess) {
            resource.data?.find {
                it.providerId.equals("FIS", ignoreCase = true)
            }?.loyaltyProgramId?.let {
                return it
            } ?: run {
                send(error, localized(R.string.error_something_went_wrong))
            }
        } else {
            send(error, resource.message)
        }
        return null
    }

    private fun forgotUserId(email: String) = launchInBackground {
        // A null id ends the coroutine before the second request, and loading was already reset
        // inside the lookup.
        val loyaltyProgramId: String = getLoyaltyProgramId() ?: return@launchInBackground
        send(loading, true)
        val resource = fisRepository.fisForgotUserId(
            FisForgotUserIdRequest(
                loyaltyProgramId = loyaltyProgramId,
                securityData = FisForgotUserIdRequest.FisForgotUserIsSecurityData(
                    email = email,
                    pointBankId = config.pointBankId
                )
            )
        )
        if (resource.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, resource.message)
        }
        // Loading stays true until the success or error has been posted.
        send(loading, false)
    }

    fun submit(email: String) {
        emailError.value = FisFieldValidator.getEmailError(email)
        if (emailError.value.isEmpty()) {
            forgotUserId(email)
        }
    }

}
