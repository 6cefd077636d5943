/*
 * Backs the security-question step of rewards card enrollment: on creation it loads the question
 * list, and it later validates the two questions and answers the user submits. Loading sets the
 * loading flag around the repository call, then publishes either the questions or an error event.
 * Submission reports a message for each blank field and, only when all four are filled, writes the
 * answers and matching question ids into the enrollment request from the navigation arguments
 * before emitting it as the next-step event. Ids are looked up in the last loaded list, so they
 * depend on a successful load.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep6ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _krsSecurityQuestionsLiveData =
        SingleLiveEvent<KRSSecurityQuestions>()
    val krsSecurityQuestionsLiveData: LiveData<KRSSecurityQuestions> =
        _krsSecurityQuestionsLiveData

    private val _krsSecurityQuestionsErrorLiveData = SingleLiveEvent<Unit>()
    val krsSecurityQuestionsErrorLiveData: LiveData<Unit> = _krsSecurityQuestionsErrorLiveData

    /**
     * Each field holds the error for one input: a string resource id when the field is blank, or
     * an empty string once cleared, hence the Any type.
     */
    private val _question1InputError: MutableLiveData<Any> = MutableLiveData<Any>()
    private val _answer1InputError: MutableLiveData<Any> = MutableLiveData<Any>()
    private val _question2InputError: MutableLiveData<Any> = MutableLiveData<Any>()
    private val _answer2InputError: MutableLiveData<Any> = MutableLiveData<Any>()
    val question1InputError: LiveData<Any> = _question1InputError
    val answer1InputError: LiveData<Any> = _answer1InputError
    val question2InputError: LiveData<Any> = _question2InputError
    val answer2InputError: LiveData<Any> = _answer2InputError

    // Enrollment data passed in through the navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep6FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    init {
        // Questions are requested as soon as the view model is created, so the screen does not
        // have to trigger the first load.
        requestKRSSecurityQuestions()
    }

    fun requestKRSSecurityQuestions(): Job = viewModelScope.launch {
        send(loading, true)
        val info =
            loyaltyRepository.securityQuestions()
        send(loading, false)
        // On success the data is asserted non-null. Any other outcome sends only the error event
        // and leaves previously loaded questions in place.
        if (info.isNotNullAndSuccess()) {
            _krsSecurityQuestionsLiveData.setValue(info.data!!)
        } else {
            send(_krsSecurityQuestionsErrorLiveData)
        }
    }

    fun submitQuestions(question1: String, answer1: String, question2: String, answer2: String) {
        // All four checks run rather than stopping at the first blank, so every empty field gets
        // its message in one pass. For example, a blank answer1 and question2 flag both of those
        // fields and skip navigation.
        var allQuestionsAnswered = true

        if (question1.isEmpty()) {
            allQuestionsAnswered = false
            send(_question1InputError, R.string.p66_custom_common_field_is_empty)
        }
        if (answer1.isEmpty()) {
            allQuestionsAnswered = false
            send(_answer1InputError, R.string.p66_custom_common_field_is_empty)
        }
        if (question2.isEmpty()) {
            allQuestionsAnswered = false
            send(_question2InputError, R.string.p66_custom_common_field_is_empty)
        }
        if (answer2.isEmpty()) {
            allQuestionsAnswered = false
            send(_answer2InputError, R.string.p66_custom_common_field_is_empty)
        }

        if (allQuestionsAnswered) {
            krsRequest.value.let {
                it["security1Answer"] = answer1
                it["security2Answer"] = answer2
                it["security1Id"] = findQuestionId(question1)
                it["security2Id"] = findQuestionId(question2)
            }

            send(openNextStepEvent, krsRequest)
        }
    }

    /**
     * Matches by exact question text and takes the first hit. If the questions were never loaded
     * or no text matches, it returns an empty string.
     */
    private fun findQuestionId(selectedItem: String?): String {
        return krsSecurityQuestionsLiveData.value?.questions
            ?.find { it.question.equals(selectedItem) }
            ?.id ?: ""
    }

    fun clearQuestion1Error() {
        send(_question1InputError, "")
    }

    fun clearQuestion2Error() {
        send(_question2InputError, "")
    }

    fun clearAnswer1Error() {
        send(_answer1InputError, "")
    }

    fun clearAnswer2Error() {
        send(_answer2InputError, "")
    }
}
