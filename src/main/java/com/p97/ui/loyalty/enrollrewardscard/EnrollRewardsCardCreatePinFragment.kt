/*
 * Drives a two-step PIN entry screen: the view model decides whether the user is entering or
 * confirming the PIN, and this fragment relabels the toolbar and heading and empties the field at
 * each step. Typing clears any input error, and the next button hands the typed text to the view
 * model. Messages from the view model appear in an info dialog. When the view model emits the
 * next-step event, a dialog that cannot be cancelled shows the enrolled card id, and its continue
 * button navigates to the loyalty card details screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCreatePinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardCreatePinFragment : MvvmFragment<EnrollRewardsCardCreatePinViewModel, FragmentEnrollRewardsCardCreatePinBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_create_pin
    override val viewModelBR: Int get() = BR.viewModel
    override val viewBR: Int get() = BR.view
    override val viewModel: EnrollRewardsCardCreatePinViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // This watcher is attached before the step observer below, so each setText("") there also
        // fires afterTextChanged, and switching between steps clears any shown PIN error as well.
        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }
        })
        // Assigning filters replaces any filters already set on the field, so the 4-character cap
        // is the only filter left, and longer pasted text is cut to its first 4 characters.
        viewBinding.inputPin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        viewBinding.btnNext.setOnClickListener {
            // The text is sent as typed: at most 4 characters, but possibly fewer, since nothing
            // here checks its length.
            viewModel.submitPin(viewBinding.inputPin.text.toString())
        }
        receive(viewModel.currentStepLiveData) { step ->
            when (step) {
                EnrollRewardsCardCreatePinViewModel.Steps.ENTER -> {
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title =
                        localized(R.string.loyalty_set_pin_title)
                    viewBinding.tvTitle.text =
                        localized(R.string.create_krs_pin)
                }
                EnrollRewardsCardCreatePinViewModel.Steps.CONFIRM -> {
                    viewBinding.inputPin.setText("")
                    viewBinding.toolbar.title =
                        localized(R.string.confirm_pin_title)
                    viewBinding.tvTitle.text =
                        localized(R.string.confirm_krs_pin)
                }
                else -> {}
            }
        }
        receive(viewModel.showMessageEvent) { message ->
            showInfoDialog(message)
        }
        receive(viewModel.openNextStepEvent) { it ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.loyalty_enroll_complete_title))
                .setMessage(localized(R.string.loyalty_enroll_complete) + "\n" + it?.loyaltyCardId)
                .setCancelable(false)
                .setPositiveButton(
                    localized(R.string.common_continue)
                ) { _, _ ->
                    findNavController().navigateSafe(EnrollRewardsCardCreatePinFragmentDirections.actionEnrollRewardsCardCreatePinFragmentToLoyaltyCardDetailsFragment())
                }.show()
        }
    }
}
