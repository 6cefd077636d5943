/*
 * Runs the second sign-up screen. On creation it loads security questions from the repository and
 * publishes either the list or an error event. On submit it validates every field into its own
 * error flow and maps the chosen question text to an id. Only when all error strings are empty
 * does it write the credentials into the navigation-argument request and register. The loading
 * flag brackets both network calls, and registration ends in a one-shot success event or the
 * shared error field.
 */
package com.p97.ui.fis.account.signup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisSignUpStep2ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()
    val securityQuestionsField: MutableLiveData<FisSecurityQuestionsResponse> = createField()
    val securityQuestionsError: MutableLiveData<Unit> = createEvent()
    val onRegisterSuccess = SingleLiveEvent<Unit>()
    val termsCheckedField: MutableLiveData<Boolean> = createField()
    /**
     * Evaluated only on first access, so missing arguments throw during the first valid submit,
     * not when the view model is built.
     */
    private val fisRequest: FisLoginRequest by lazy {
        // Request data passed in from step 1 through the navigation arguments
        NavArgsLazy(FisSignUpStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.requestData
    }

    /**
     * An empty string means no error, and submit checks for exactly that before registering.
     */
    val userNameError = MutableStateFlow("")
    val passwordError = MutableStateFlow("")
    val confirmPasswordError = MutableStateFlow("")
    val questionIdError = MutableStateFlow("")
    val answerError = MutableStateFlow("")

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearUserNameError() {
        clearError(userNameError)
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    fun clearConfirmPasswordError() {
        clearError(confirmPasswordError)
    }

    fun clearQuestionError() {
        clearError(questionIdError)
    }

    fun clearAnswerError() {
        clearError(answerError)
    }

    /**
     * This block follows the property declarations, so the injected repository and the fields are
     * initialised before the fetch starts.
     */
    init {
        getSecurityQuestions()
    }

    fun getSecurityQuestions() = launchInBackground {
        send(loading, true)
        val resource = fisRepository.securityQuestions()
        send(loading, false)

        if (resource.isNotNullAndSuccess()) {
            send(securityQuestionsField, resource.data!!)
        } else {
            send(securityQuestionsError)
        }
    }

    private suspend fun registerFis() {
        send(loading, true)

        val resource = fisRepository.registerFis(fisRequest)
        if (resource.status == Status.SUCCESS) {
            send(onRegisterSuccess)
        } else {
            send(error, resource.message)
        }

        // Loading is cleared only after the success or error event has been sent.
        send(loading, false)
    }

    fun submit(
        userName: String,
        password: String,
        confirmPassword: String,
        question: String,
        answer: String
    ) =
        launchInBackground {
            // Resolved before validation, so an unmatched question gives an empty id that the
            // question-id validator receives.
            val questionId = findQuestionId(question)
            userNameError.value = FisFieldValidator.getUserNameError(userName)
            passwordError.value = FisFieldValidator.getPasswordError(password)
            confirmPasswordError.value =
                FisFieldValidator.getPasswordConfirmError(password, confirmPassword)
            questionIdError.value = FisFieldValidator.getQuestionIdError(questionId)
            answerError.value = FisFieldValidator.getAnswerError(answer)
            // All five validators have already run, so every invalid field shows its error at once
            // rather than only the first.
            if (userNameError.value.isEmpty() && passwordError.value.isEmpty() && confirmPasswordError.value.isEmpty() && questionIdError.value.isEmpty() && answerError.value.isEmpty()) {
                // Mutates the shared request in place, so a later submit overwrites the previous
                // values.
                fisRequest.securityData.let {
                    it.username = userName
                    it.password = password
                    it.securityQuestionId = questionId
                    it.securityAnswer = answer
                }
                registerFis()
            }
        }

    /**
     * Matches by exact question text, e.g. "First pet?" against an entry with that question and id
     * "3" returns "3". It returns an empty string if the questions are not loaded, nothing
     * matches, or the matching id is null.
     */
    private fun findQuestionId(selectedItem: String): String {
        securityQuestionsField.value?.securityQuestions?.forEach {
            if (it.question == selectedItem) {
                return it.securityQuestionId ?: ""
            }
        }
        return ""
    }
}
