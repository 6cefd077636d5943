/*
 * Validates a chosen security question and its answer, then updates them on the server for the
 * loyalty program whose providerId is "FIS". The request is built from the navigation arguments
 * (profile id, username, temporary password) plus the chosen question id and answer. submit drives
 * the flow: findQuestionId maps the displayed text to an id, the validator fills both error flows,
 * and only when both are empty does updateSecurityQuestion launch. Loading is toggled around each
 * repository call, failures go through error, and success fires onSuccess once.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import androidx.navigation.navArgs
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep4ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()

    private val navArgs: FisForgotPasswordStep4FragmentArgs by navArgs()

    /**
     * An empty string means no error, and submit relies on isEmpty to decide whether to proceed.
     */
    val questionIdError = MutableStateFlow("")
    val answerError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearQuestionError() = clearError(questionIdError)
    fun clearAnswerError() = clearError(answerError)

    /**
     * Returns null after sending an error when the fetch fails or no FIS program exists, so
     * callers only need to stop on null.
     */
    private suspend fun getLoyaltyProgramId(): String? {
        send(loading, true)
        val loyaltyProgramData = fisRepository.getLoyaltyPrograms()
        send(loading, false)

        return if (loyaltyProgramData.isNotNullAndSuccess()) {
            loyaltyProgramData.data
                ?.find { it.providerId.equals("FIS", ignoreCase = true) }
                ?.loyaltyProgramId
                ?: run {
                    send(error, localized(R.string.error_something_went_wrong))
                    null
                }
        } else {
            send(error, loyaltyProgramData.message)
            null
        }
    }

    private fun updateSecurityQuestion(questionId: String, answer: String): Job = launchInBackground {
        // Stops before the update request, and loading is already false because
        // getLoyaltyProgramId clears it.
        val programId = getLoyaltyProgramId() ?: return@launchInBackground

        send(loading, true)
        val updateSecurityQuestionResponse = fisRepository.updateSecurityQuestion(
            FisUpdateSecurityQuestionRequest(
                loyaltyProgramId = programId,
                securityData = FisUpdateSecurityQuestionRequest.FisUpdateQuestionSecurityData(
                    profileId = navArgs.profileId,
                    securityQuestionId = questionId,
                    securityAnswer = answer,
                    username = navArgs.userName,
                    password = navArgs.tempPassword,
                )
            )
        )
        if (updateSecurityQuestionResponse.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, updateSecurityQuestionResponse.message)
        }
        // Loading is cleared on both the success and the failure branch.
        send(loading, false)
    }

    fun submit(question: String, answer: String) {
        val selectedQuestionId = findQuestionId(question)

        questionIdError.value = FisFieldValidator.getQuestionIdError(selectedQuestionId)
        answerError.value = FisFieldValidator.getAnswerError(answer)

        // Both fields are validated on every submit so both errors can show at once, and the
        // update runs only if both are clean.
        if (questionIdError.value.isEmpty() && answerError.value.isEmpty()) {
            updateSecurityQuestion(selectedQuestionId, answer)
        }
    }

    private fun findQuestionId(selectedItem: String): String {
        // Matches on exact question text, and a miss yields an empty id, which is then passed to
        // the validator.
        return navArgs.questions.find { it.question == selectedItem }?.securityQuestionId.orEmpty()
    }
}
