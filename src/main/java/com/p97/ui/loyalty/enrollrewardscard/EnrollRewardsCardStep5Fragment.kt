/*
 * Runs the fifth of six rewards-card enrollment steps, where the user enters a phone number.
 * Typing is formatted by the platform phone watcher and also forwarded to the view model, and the
 * Next tap submits the field's text. The fragment then reacts to two view-model streams.
 * openNextStepEvent supplies the request that becomes step six's krsData argument, and phoneNumber
 * writes a value back into the input field.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep5Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep5Fragment :
    MvvmFragment<EnrollRewardsCardStep5ViewModel, FragmentEnrollRewardsCardStep5Binding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_enroll_rewards_card_step5
    override val viewModel: EnrollRewardsCardStep5ViewModel by viewModel()
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized pattern must hold two placeholders that take the integers 5 and 6 in that
        // order.
        viewBinding.tvStep.text = String.format(getLocalizedString("p66_custom_step_x_of_y"), 5, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputPhoneNumber.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher() {
            // The view model sees the edited text before the platform watcher's own formatting
            // pass runs in super.
            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Any keystroke, including a deletion, clears a shown input error so it does not
                // linger while the user corrects the number.
                viewModel.clearPhoneNumberInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // Submits the text as displayed, so it can include separators inserted by the
            // formatting watcher.
            viewModel.submitPhoneNumber(viewBinding.inputPhoneNumber.text.toString())
        }

        // The event's payload is passed straight into the navigation direction, so step six
        // receives whatever request object the view model built.
        receive(viewModel.openNextStepEvent) {
            val direction =
                EnrollRewardsCardStep5FragmentDirections.actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(
                    krsData = it
                )
            findNavController().navigateSafe(direction)
        }

        receive(viewModel.phoneNumber) {
            // setText fires the text watcher above again, which calls formatPhoneNumber and
            // clearPhoneNumberInputError once more.
            viewBinding.inputPhoneNumber.setText(it)
        }
    }
}
