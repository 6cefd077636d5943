/*
 * Drives the security-question step of password recovery. A submitted answer is validated locally.
 * A loyalty program id is then looked up and stored, and the answer is posted with that id, the
 * nav-arg user name and profile id, and the configured point bank id. Each submit runs these steps
 * in order within one background job, and the loading event is toggled around each request.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep2ViewModel(
    application: Application,
) : MvvmViewModel(application), KoinComponent {
    private val fisRepository: FisRepository by inject()
    private val config: FisUiConfig by inject()

    /**
     * The user name, profile id and question are read from these fragment arguments through
     * getters on each access.
     */
    private val navArgs by navArgs<FisForgotPasswordStep2FragmentArgs>()
    private val userName get() = navArgs.userName
    private val profileId get() = navArgs.profileId

    val question: FisSecurityQuestion get() = navArgs.question

    val onSuccess = SingleLiveEvent<Unit>()
    /**
     * An empty string means no error; submit only continues while it stays empty after validation.
     */
    val answerError = MutableStateFlow("")
    /**
     * Empty until a lookup succeeds, and only getLoyaltyProgramId writes it.
     */
    val programId = MutableStateFlow("")

    fun clearAnswerError() {
        answerError.value = ""
    }

    /**
     * A successful response with no matching provider, or a null id, reports a generic localized
     * error and leaves programId unchanged.
     */
    private suspend fun getLoyaltyProgramId() {
        send(loading, true)

        val response = fisRepository.getLoyaltyPrograms()
        // Loading is cleared before the response is inspected, so every outcome of the lookup ends
        // with loading false.
        send(loading, false)
        if (response.isNotNullAndSuccess) {
            // The FIS program is matched by provider id, ignoring case
            val cardType = response.data?.find { it.providerId.equals("FIS", true) }
            val id = cardType?.loyaltyProgramId
            if (id != null) {
                programId.value = id
            } else {
                send(
                    error,
                    localized(R.string.error_something_went_wrong),
                )
            }
        } else {
            send(error, response.message)
        }
    }

    private suspend fun sendSecurityAnswer(answer: String) {
        send(loading, true)

        val response =
            fisRepository.forgotPasswordSecurityAnswer(
                FisSendSecurityAnswerRequest(
                    loyaltyProgramId = programId.value,
                    securityData =
                        FisSendSecurityAnswerRequest.FisAnswerSecurityData(
                            profileId = profileId,
                            pointBankId = config.pointBankId,
                            username = userName,
                            securityAnswer = answer,
                        ),
                ),
            )
        if (response.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, response.message)
        }
        // Here loading is cleared after the outcome event is sent, unlike in the lookup.
        send(loading, false)
    }

    /**
     * The returned Job lets a caller cancel or await the whole submit sequence.
     */
    fun submit(answer: String): Job =
        launchInBackground {
            // For example, a non-empty validator message is stored here and ends the submit before
            // any network request is made.
            answerError.value = FisFieldValidator.getAnswerError(answer)
            if (answerError.value.isNotEmpty()) {
                return@launchInBackground
            }
            // Runs on every submit, even when programId is already set, so each attempt costs a
            // second request. When the lookup fails, an error is sent and sendSecurityAnswer
            // still runs with the previous programId; if none was ever set, the submit stops
            // there.
            getLoyaltyProgramId()
            if (programId.value.isEmpty()) {
                return@launchInBackground
            }
            sendSecurityAnswer(answer)
        }
}
