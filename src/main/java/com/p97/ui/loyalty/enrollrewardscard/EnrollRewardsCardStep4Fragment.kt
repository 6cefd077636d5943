/*
 * Shows enrollment step 4, which collects an email address. onViewCreated sets the step header,
 * makes the toolbar's navigation icon close the screen, clears the email error on each edit and
 * sends the typed text to submitEmail when Next is tapped. It observes openNextStepEvent to
 * navigate to step 5 with the emitted request, and observes email to prefill the input.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep4Fragment : MvvmFragment<EnrollRewardsCardStep4ViewModel, FragmentEnrollRewardsCardStep4Binding>() {
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewModel: EnrollRewardsCardStep4ViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_enroll_rewards_card_step4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized template's placeholders are filled with 4 and then 6, in that order.
        viewBinding.tvStep.text = String.format("p66_custom_step_x_of_y".getLocalizedString(), 4, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change to the text, including programmatic setText calls, so
                // any edit or prefill removes a shown error.
                viewModel.clearEmailInputError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitEmail(viewBinding.inputEmail.text.toString())
        }
        // The emitted request becomes the argument of the step 5 action.
        receive(viewModel.openNextStepEvent) {
            findNavController().navigateSafe(
                EnrollRewardsCardStep4FragmentDirections.actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(it)
            )
        }
        receive(viewModel.email) {
            // This setText also triggers the watcher above, which clears the email error.
            viewBinding.inputEmail.setText(it)
        }
    }
}
