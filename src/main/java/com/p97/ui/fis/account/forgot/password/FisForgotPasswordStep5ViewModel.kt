/*
 * Drives the last step of the password reset. submit validates the new password and its
 * confirmation, and publishes both messages through the two error flows. Only when both messages
 * are empty does it start a background job. That job first looks up the loyalty program whose
 * providerId is "FIS", ignoring case. It then sends a create-password request built from that id,
 * the navigation arguments and the new password, and emits onSuccess or an error message. The
 * loading flag is raised and lowered around each of the two network calls.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application

import androidx.navigation.NavArgsLazy

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep5ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()

    /**
     * Resolved lazily on first access, which happens only inside createNewPassword; it throws
     * IllegalStateException if args is null at that point.
     */
    private val navArgs: FisForgotPasswordStep5FragmentArgs by NavArgsLazy(FisForgotPasswordStep5FragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * An empty string means no error, and submit tests exactly that, so any non-empty text blocks
     * the request.
     */
    val passwordError = MutableStateFlow("")
    val confirmPasswordError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Unit>()

    private fun clearError(errorFlow: MutableStateFlow<String>) {
        errorFlow.value = ""
    }

    fun clearPasswordError() = clearError(passwordError)

    fun clearConfirmPasswordError() = clearError(confirmPasswordError)

    // Fetch Loyalty Program ID.
    private suspend fun getLoyaltyProgramId(): String? {
        send(loading, true)
        val loyaltyProgramsResponse: Resource<List<LoyaltyCardType>> = fisRepository.getLoyaltyPrograms()
        // Loading is cleared before the result is inspected, and createNewPassword raises it again
        // for the second call.
        send(loading, false)

        return if (loyaltyProgramsResponse.isNotNullAndSuccess()) {
            val fisLoyaltyProgramId = loyaltyProgramsResponse.data
                ?.firstOrNull {
                    it.providerId.equals("FIS", ignoreCase = true)
                }
                ?.loyaltyProgramId

            if (fisLoyaltyProgramId != null) {
                fisLoyaltyProgramId
            } else {
                send(error, localized(R.string.error_something_went_wrong))
                null
            }
        } else {
            send(error, loyaltyProgramsResponse.message)
            null
        }
    }

    // Create new password.
    private fun createNewPassword(newPassword: String) = launchInBackground {
        // Null means an error has already been sent, so the job ends without making the
        // create-password call.
        val loyaltyProgramId = getLoyaltyProgramId() ?: return@launchInBackground
        send(loading, true)

        val newPasswordRequest = FisCreatePasswordRequest(
            loyaltyProgramId = loyaltyProgramId,
            securityData = FisCreatePasswordRequest.FisCreatePasswordSecurityData(
                profileId = navArgs.profileId,
                username = navArgs.userName,
                tempPassword = navArgs.tempPassword,
                newPassword = newPassword,
            ),
        )

        val fisCreatePasswordResponse = fisRepository.fisCreateNewPassword(newPasswordRequest)
        if (fisCreatePasswordResponse.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, fisCreatePasswordResponse.message)
        }
        send(loading, false)
    }

    fun submit(password: String, confirmPassword: String) {
        passwordError.value = FisFieldValidator.getPasswordError(password)
        confirmPasswordError.value = FisFieldValidator.getPasswordConfirmError(password, confirmPassword)

        // Both validators run before this check, so both fields show their messages at once even
        // when the first one already failed.
        if (passwordError.value.isEmpty() && confirmPasswordError.value.isEmpty()) {
            createNewPassword(password)
        }
    }
}
