/*
 * Shows a screen where the user chooses how to add a rewards card, either by card number or by
 * mobile number, and moves on to the matching first step. The view model comes from Koin, and the
 * layout and binding variable ids are handed to MvvmFragment. The two public click handlers each
 * navigate with a fixed action from AddRewardsCardSwitchTypeFragmentDirections.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import android.os.Bundle
import android.view.View

import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardSwitchTypeBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardSwitchTypeFragment :
    MvvmFragment<AddRewardsCardSwitchTypeViewModel, FragmentAddRewardsCardSwitchTypeBinding>() {

    override val viewModel: AddRewardsCardSwitchTypeViewModel by viewModel()

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() {
        return R.layout.fragment_add_rewards_card_switch_type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon closes this fragment through closeFragment and does not
        // open either step.
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }

    /**
     * Neither handler takes a View, so both can run without a clicked view.
     */
    fun onCardNumberClick() {
        navController.navigate(
            AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment()
        )
    }

    fun onMobileNumberClick() {
        navController.navigate(
            AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment()
        )
    }
}
