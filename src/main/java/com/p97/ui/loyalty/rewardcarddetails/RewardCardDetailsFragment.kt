/*
 * Shows a loyalty card's details behind a toolbar. The back arrow closes the screen, and the
 * delete item opens a confirmation dialog whose positive button asks the view model to delete the
 * card. The view model's loading stream disables the delete item while a request runs. Its
 * deletion event pops this fragment off the navigation back stack.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentRewardCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCardDetailsFragment :
    MvvmFragment<RewardCardDetailsViewModel, FragmentRewardCardDetailsBinding>() {
    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val viewModel: RewardCardDetailsViewModel by viewModel()
    override val layoutRes: Int get() = R.layout.fragment_reward_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            // Returning true marks the menu click as consumed.
            true
        }

        receive(viewModel.loading) {
            // Disabling delete while loading stops a second delete request from starting before
            // the first finishes.
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = it.not()
        }

        receive(viewModel.loyaltyCardDeletedEvent) {
            navController.popBackStack()
        }
    }

    private fun showRemoveDialog() {
        // The dialog shows the card's program name as its message. Confirming only starts the
        // deletion. Navigation away happens later, when loyaltyCardDeletedEvent arrives.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(viewModel.loyaltyCard.loyaltyProgramName)
            .setNegativeButton("p66_custom_btn_cancel".getLocalizedString()) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("p66_custom_loyalty_card_remove_btn".getLocalizedString()) { dialog, _ ->
                viewModel.deleteLoyaltyCard()
                dialog.dismiss()
            }.show()
    }
}
