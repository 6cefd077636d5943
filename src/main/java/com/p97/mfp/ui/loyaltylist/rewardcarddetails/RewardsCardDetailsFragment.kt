/*
 * Shows one loyalty card and lets the user remove it. The toolbar back arrow closes the screen.
 * The delete menu item opens a confirmation dialog, and that dialog's positive button asks the
 * view model to delete the card. The screen pops itself off the back stack only when the view
 * model emits its deletion event. While the view model reports loading, the delete item is
 * disabled, so the menu cannot start another removal until the current work ends.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsCardDetailsBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsCardDetailsFragment :
    MvvmFragment<RewardsCardDetailsViewModel, FragmentRewardsCardDetailsBinding>() {

    override val layoutRes = R.layout.fragment_rewards_card_details
    override val viewBR = 41
    override val viewModelBR = 42
    override val viewModel: RewardsCardDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation calls closeFragment, whereas a finished deletion uses
        // navController.popBackStack directly.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            true
        }

        // The loading value is inverted, so true disables the delete item and false enables it
        // again.
        receive(viewModel.loading) {
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !it
        }

        // Leaving the screen waits for this event rather than for the dialog click, so the screen
        // stays open until the view model signals the deletion.
        receive(viewModel.loyaltyCardDeletedEvent) {
            navController.popBackStack()
        }
    }

    /**
     * The dialog message is the card's program name, read from viewModel.loyaltyCard when the
     * dialog is built.
     */
    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(viewModel.loyaltyCard.loyaltyProgramName)
            .setNegativeButton(getLocalizedString("p66_custom_btn_cancel")) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getLocalizedString("p66_custom_loyalty_card_remove_btn")) { dialog, _ ->
                viewModel.deleteLoyaltyCard()
                // Dismissing here only closes the dialog; the fragment itself closes later,
                // through loyaltyCardDeletedEvent.
                dialog.dismiss()
            }
            .show()
    }
}
