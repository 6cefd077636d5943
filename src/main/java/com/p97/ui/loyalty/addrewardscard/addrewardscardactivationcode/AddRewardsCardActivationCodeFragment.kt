/*
 * Screen where the user types an activation code: editing the field clears the view model's code
 * error, Next passes the typed text to submitCode, and the view model's events drive what happens
 * afterwards. Message events open an info dialog, and the enroll event carries a pair that becomes
 * the two arguments of the navigation to the first enroll step.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardActivationCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardActivationCodeFragment :
    MvvmFragment<AddRewardsCardActivationCodeViewModel, FragmentAddRewardsCardActivationCodeBinding>() {

    override val layoutRes: Int = R.layout.fragment_add_rewards_card_activation_code
    override val viewModel: AddRewardsCardActivationCodeViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation icon closes this screen through closeFragment.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so an error shown for an earlier submission disappears as
                // soon as the code is changed.
                viewModel.clearCodeInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The field text is sent as typed; no trimming or checking happens here.
            viewModel.submitCode(viewBinding.inputCode.text.toString())
        }

        receive(viewModel.showMessageEvent) { message ->
            showInfoDialog(message)
        }

        // The pair's first and second values are passed in that order as the two arguments of the
        // navigation action.
        receive(viewModel.enrollRewardCardEvent) { cardNumberAndCode ->
            val action = AddRewardsCardActivationCodeFragmentDirections
                .actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
                    cardNumberAndCode.first,
                    cardNumberAndCode.second
                )
            findNavController().navigateSafe(action)
        }
    }

}
