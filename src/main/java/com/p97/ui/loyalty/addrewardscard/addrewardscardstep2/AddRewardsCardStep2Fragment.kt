/*
 * Drives the second and last screen of adding a rewards card: the user types a last name and PIN,
 * and the button hands both strings to the view model, which answers through observed streams.
 * Editing either field clears that field's error. A last-name value from the view model fills its
 * field, and messages open an info dialog. A next-step event opens a blocking dialog whose
 * Continue button moves on to the card details screen.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep2Fragment :
    MvvmFragment<AddRewardsCardStep2ViewModel, FragmentAddRewardsCardStep2Binding>() {
    override val viewModel: AddRewardsCardStep2ViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step2
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Both format arguments are 2, so the localized template reads as step 2 of a two-step
        // flow.
        viewBinding.tvStep.text =
            "p66_custom_step_x_of_y".getLocalizedString().format(2, 2)

        // The field text goes over untrimmed, and no checking happens in this fragment.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitLastNameAndPin(
                viewBinding.inputLastName.text.toString(),
                viewBinding.inputPin.text.toString()
            )
        }

        // Only afterTextChanged does anything. Any edit, including a setText from code, clears the
        // last-name error, so an old message does not stay while the user corrects the field.
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }
        })

        // This is registered after the watcher above, so filling the field here also fires that
        // watcher and clears any last-name error.
        receive(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // The dialog cannot be dismissed with back or an outside tap, so Continue is the only way
        // out and navigation happens only from it.
        receive(viewModel.nextStepEvent) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("p66_custom_loyalty_linked_title".getLocalizedString())
                .setMessage("p66_custom_loyalty_linked".getLocalizedString())
                .setCancelable(false)
                .setPositiveButton("p66_custom_common_continue".getLocalizedString()) { _, _ ->
                    navController.navigate(
                        AddRewardsCardStep2FragmentDirections.actionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment()
                    )
                }.show()
        }
    }
}
