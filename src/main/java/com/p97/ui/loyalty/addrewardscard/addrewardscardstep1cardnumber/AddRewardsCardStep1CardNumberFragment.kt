/*
 * Runs the first step of adding a rewards card: it collects the card number, sends it to the view
 * model when Next is tapped, and reacts to whatever the view model emits. All state lives in the
 * one injected view model. The text field gets two watchers, one for formatting and one that
 * clears the input error. Each of the three navigation events leads to a different destination,
 * and message events open an info dialog instead.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.walletui.utils.FourDigitCardFormatWatcher
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1CardNumberBinding

class AddRewardsCardStep1CardNumberFragment :
    MvvmFragment<AddRewardsCardStep1CardNumberViewModel, FragmentAddRewardsCardStep1CardNumberBinding>() {

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_add_rewards_card_step1_card_number

    /**
     * Koin supplies this view model, and the override below returns the same instance, so the
     * binding and every listener here share one state.
     */
    private val cardNumberViewModel: AddRewardsCardStep1CardNumberViewModel by viewModel()

    override val viewModel: AddRewardsCardStep1CardNumberViewModel
        get() = cardNumberViewModel

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // The localized template gets 1 as the current step and 2 as the total, so the header
        // reads as step 1 of 2. The lint suppression covers format checking on a template the
        // linter cannot resolve.
        viewBinding.tvStep.text = String.format(getLocalizedString("p66_custom_step_x_of_y"), 1, 2)
        // The formatting watcher is added first, and then the error-clearing watcher, so every
        // edit goes through both.
        viewBinding.inputCardNumber.addTextChangedListener(FourDigitCardFormatWatcher())
        viewBinding.inputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, even a single typed digit, clears an error left by a rejected
                // submission, so the error shows only until the user changes the text.
                cardNumberViewModel.clearCardNumberInputError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            // Sends the field's current text exactly as it appears, including anything the
            // formatting watcher inserted, and leaves validation to the view model.
            cardNumberViewModel.submitCardNumber(
                viewBinding.inputCardNumber.text.toString()
            )
        }

        // A message event stays on this screen and only shows a dialog.
        receive(cardNumberViewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // Sends the card info to the activation-code screen.
        receive(cardNumberViewModel.activationStepEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections
                    .actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
                        it
                    )
            )
        }

        // The payload's validationCode field goes into the destination's activationCode argument.
        receive(cardNumberViewModel.enrollRewardCardCodeEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections
                    .actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
                        it.cardNumber,
                        it.validationCode
                    )
            )
        }

        // The normal path, which passes the card info on to step two.
        receive(cardNumberViewModel.nextStepEvent) {
            findNavController().navigateSafe(
                AddRewardsCardStep1CardNumberFragmentDirections
                    .actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(it)
            )
        }
    }
}
