/*
 * Runs the sixth and last step of rewards card enrollment, where the user picks two security
 * questions and types an answer for each. The view model supplies the question texts through
 * krsSecurityQuestionsLiveData; they are copied into questionList, and then the two dropdowns are
 * built. Each dropdown leaves out whatever the other one currently shows. If loading fails, a
 * snackbar with a retry button asks the view model to load again. The Next button sends all four
 * field texts to submitQuestions, and openNextStepEvent then moves on to the create-PIN screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep6Binding
import com.p97.uiutils.EmojiExcludeFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep6Fragment :
    MvvmFragment<EnrollRewardsCardStep6ViewModel, FragmentEnrollRewardsCardStep6Binding>() {
    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_step6

    override val viewModelBR: Int get() = BR.viewModel

    override val viewBR: Int get() = BR.view

    override val viewModel: EnrollRewardsCardStep6ViewModel by viewModel()

    /**
     * Filled from the questions response and shared by both dropdowns; getQuestionsArray always
     * works on a copy, so this list is only ever added to.
     */
    private val questionList: MutableList<String> = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The localized template takes two numbers, the current step and the total, and both are 6
        // on this final screen.
        viewBinding.tvStep.text = String.format(getLocalizedString("p66_custom_step_x_of_y"), 6, 6)

        //region handle screen events

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The error event carries no payload that is used here; it only triggers the retry
        // snackbar.
        receive(viewModel.krsSecurityQuestionsErrorLiveData) {
            showQuestionsError()
        }

        receive(viewModel.krsSecurityQuestionsLiveData) { krsEnrollResponse ->
            val questions = krsEnrollResponse.questions
            // A null questions list counts as zero iterations, and a question with null text is
            // stored as an empty string, so indexes stay aligned with the response.
            for (index in 0 until (questions?.size ?: 0)) {
                questionList.add(questions?.get(index)?.question ?: "")
            }
            // initQuestionSpinners reads questionList[0] and questionList[1], so it needs at least
            // two stored questions.
            initQuestionSpinners()
        }

        receive(viewModel.openNextStepEvent) {
            // The event value is passed on unchanged as the create-PIN destination's argument.
            findNavController().navigateSafe(EnrollRewardsCardStep6FragmentDirections.actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
                it
            ))
        }

        //endregion

        //region reset errors
        viewBinding.inputAnswer1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the stale validation error for this answer, even if the new text
                // is still invalid.
                viewModel.clearAnswer1Error()
            }

        })

        viewBinding.inputAnswer2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAnswer2Error()
            }

        })

        //endregion

        viewBinding.inputQuestion1.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputQuestion2.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputAnswer1.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputAnswer2.filters = arrayOf(EmojiExcludeFilter())

        // The texts are read when the button is clicked, so empty fields are passed as empty
        // strings.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitQuestions(viewBinding.inputQuestion1.text.toString(), viewBinding.inputAnswer1.text.toString(),
                viewBinding.inputQuestion2.text.toString(), viewBinding.inputAnswer2.text.toString())
        }

    }

    /**
     * Each adapter starts out without the other list's default pick: adapter 1 leaves out
     * questionList[1] and adapter 2 leaves out questionList[0]. With questions [A, B, C], dropdown
     * 1 offers A and C, and dropdown 2 offers B and C.
     */
    private fun initQuestionSpinners() {
        val questions1Adapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            getQuestionsArray(questionList[1])
        )

        viewBinding.inputQuestion1.setAdapter(questions1Adapter)

        val questions2Adapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            getQuestionsArray(questionList[0])
        )

        viewBinding.inputQuestion2.setAdapter(questions2Adapter)

        viewBinding.inputQuestion1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // When question 1 changes to, say, C, dropdown 2 is rebuilt as [A, B]. This stops the
            // user from choosing the same question twice.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearQuestion1Error()

                val selectedItem = s.toString()
                questions2Adapter.clear()
                questions2Adapter.addAll(getQuestionsArray(selectedItem))
            }

        })

        viewBinding.inputQuestion2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the question 1 watcher: dropdown 1 is refilled without whatever question 2
            // now shows.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearQuestion2Error()

                val selectedItem = s.toString()
                questions1Adapter.clear()
                questions1Adapter.addAll(getQuestionsArray(selectedItem))
            }

        })
    }

    /**
     * Returns a fresh copy of questionList with every entry equal to excludeItem removed, so
     * duplicates are dropped too. An empty or unmatched excludeItem gives back the full list.
     */
    private fun getQuestionsArray(excludeItem: String): List<String> {
        val list = ArrayList<String>()
        list.addAll(questionList)
        if (TextUtils.isEmpty(excludeItem)) {
            return list
        }
        val iter = list.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (entry == excludeItem) {
                iter.remove()
            }
        }

        return list
    }

    private fun showQuestionsError() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or the retry action
        // is tapped.
        Snackbar.make(viewBinding.snackbarContainer, getLocalizedString("p66_custom_loyalty_questions_loading_error"), Snackbar.LENGTH_INDEFINITE)
            .setAction(getLocalizedString("p66_custom_retry")) {
                viewModel.requestKRSSecurityQuestions()
            }
            .show()
    }
}
