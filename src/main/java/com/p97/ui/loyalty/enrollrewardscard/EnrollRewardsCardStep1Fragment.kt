/*
 * First step of the rewards card enrollment flow. It collects a prefix, first name and last name,
 * and clears each field's error as soon as that field is edited. On Next, it passes the three raw
 * texts to the view model. It also mirrors name values from the view model back into the fields.
 * When the view model emits openNextStepEvent, it navigates to step 2 with the emitted
 * KrsEnrollRequest. The toolbar's navigation button closes the fragment.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep1Binding
import com.p97.uiutils.EmojiExcludeFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep1Fragment :
    MvvmFragment<EnrollRewardsCardStep1ViewModel, FragmentEnrollRewardsCardStep1Binding>() {

    override val layoutRes: Int = R.layout.fragment_enroll_rewards_card_step1
    override val viewModel: EnrollRewardsCardStep1ViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with 1 and 6, so the header shows this screen as step
        // 1 of 6.
        viewBinding.tvStep.text = String.format(
            getLocalizedString("p66_custom_step_x_of_y"), 1, 6
        )
        initPrefixSpinner()
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Each of the three watchers does only one thing after any edit: it clears that field's
        // error. An error shown after a submit therefore disappears as soon as the user changes
        // the field.
        viewBinding.inputPrefix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPrefixInputError()
            }
        })
        viewBinding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearFirstNameInputError()
            }
        })
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })
        // Sends the current, unmodified text of all three fields to the view model at tap time.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitPersonalInfo(
                viewBinding.inputPrefix.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString()
            )
        }
        viewBinding.inputFirstName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        viewBinding.inputLastName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())

        // setText fires the watchers registered above, so a value pushed from the view model also
        // clears that field's error.
        receive(viewModel.firstName) { value ->
            viewBinding.inputFirstName.setText(value)
        }
        receive(viewModel.lastName) { value ->
            viewBinding.inputLastName.setText(value)
        }
        // The emitted value is the KrsEnrollRequest that step 2 receives as its krsData argument.
        receive(viewModel.openNextStepEvent) { value ->
            findNavController().navigateSafe(
                EnrollRewardsCardStep1FragmentDirections.actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(value)
            )
        }
    }

    private fun initPrefixSpinner() {
        // Options come from a string array resource. Submit sends the field's text, not a
        // selection index.
        val prefixList = resources.getStringArray(R.array.enrollkrs_prefix_array)
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, prefixList)
        viewBinding.inputPrefix.setAdapter(arrayAdapter)
    }

}
