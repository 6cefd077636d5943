/*
 * A screen where the user enters a last name and PIN to verify a rewards card, with view-model
 * output driving the UI. The fragment subscribes to view-model streams through receive, and the
 * Next button only submits once rewardCardInfo has arrived. Typing in either field clears that
 * field's error. After a submission the view model emits one of two events: one opens card
 * details, the other closes the screen. The lastName and loyaltyCardLoaded streams fill the
 * last-name field and its label.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentVerifyRewardsCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardFragment : MvvmFragment<VerifyRewardsCardViewModel, FragmentVerifyRewardsCardBinding>() {

    override val viewModel: VerifyRewardsCardViewModel by viewModel()
    override val layoutRes = R.layout.fragment_verify_rewards_card
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    val args: VerifyRewardsCardFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Until rewardCardInfo emits, Next has no click listener from this code. Each new emission
        // replaces the previous listener, because a view keeps one click listener, so a click
        // always submits the latest card object.
        receive(viewModel.rewardCardInfo) {
            viewBinding.btnNext.setOnClickListener { _ ->
                it.userName = viewBinding.inputLastName.text.toString()
                viewModel.submitLastNameAndPin(
                    viewBinding.inputPin.text.toString(),
                    viewBinding.inputLastName.text.toString(),
                    it,
                )
            }
        }

        // afterTextChanged fires on any edit, including programmatic setText, so the PIN error
        // clears as soon as the text changes. The other two callbacks are left empty.
        viewBinding.inputPin.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.inputLastName.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // This and the next subscription are the two outcomes of a successful verification:
        // navigate to card details, or just close.
        receive(viewModel.openCardDetailsAfterVerifyEvent) {
            findNavController().navigate(
                VerifyRewardsCardFragmentDirections.actionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment(),
            )
        }

        receive(viewModel.doNotOpenCardDetailsAfterVerifyEvent) {
            closeFragment()
        }

        // This watcher is registered above, so setting the text here also runs it and clears any
        // last-name error.
        receive(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }

        receive(viewModel.loyaltyCardLoaded) {
            // Example: with the value "SMITH" the label shows the localized last-name heading,
            // then "SMITH" on a second line.
            viewBinding.textviewLastName.text =
                getLocalizedString("pzv5_loyalty_last_name") + "\n" + it
        }
    }
}
