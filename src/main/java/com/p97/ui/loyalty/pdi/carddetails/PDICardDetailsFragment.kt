/*
 * Shows the details screen for a linked loyalty card and turns view model events into UI changes,
 * dialogs and deep-link navigation. Cards are reloaded on every resume. Each result then drives
 * the refresh button, the unlink menu item, and whether the empty state or the details container
 * is shown. Unlinking goes through a confirmation dialog before the delete call, and the deletion
 * event triggers another reload. The menu is inflated in onViewCreated before any handler looks up
 * the unlink item.
 */
package com.p97.ui.loyalty.pdi.carddetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDICardDetailsFragment : MvvmFragment<PDICardDetailsViewModel, FragmentPdiCardDetailsBinding>() {
    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val viewModel: PDICardDetailsViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_pdi_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.menuRefresh.setOnClickListener {
            // Only an explicit true routes to card verification; a null or false validation flag
            // reloads the cards instead.
            if (viewModel.loyaltyNeedValidationLiveData.value == true) {
                goToVerifyCard()
            } else {
                viewModel.loadLoyaltyCards()
            }
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // This must run before the findItem lookups below and in the handlers, or the unlink item
        // would not be found.
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_pdi_card_details)
        // The unlink item stays hidden until initEmptyState reports false.
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = false
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).setOnMenuItemClickListener {
            onUnlinkClicked()
            true
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
        receive(viewModel.loading) {
            // The unlink item is disabled while loading is true, so a second delete can't start
            // mid-request; the loading title is only hidden here and is never shown again.
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isEnabled = !it
            if (!it) {
                viewBinding.tvLoadingTitle.hide()
            }
        }
        receive(viewModel.loyaltyCardInfoErrorEvent) {
            // The refresh button appears only after a card info error, and a non-null response, an
            // expiry or an email verification error hides it again.
            viewBinding.menuRefresh.show()
        }
        receive(viewModel.loyaltyCardResponse) {
            if (it != null) {
                viewBinding.menuRefresh.hide()
            }
        }
        receive(viewModel.loyaltyCardDeletedEvent) {
            // Reloading after a delete gives initEmptyState the chance to switch to the empty
            // state.
            viewModel.loadLoyaltyCards()
        }
        receive(viewModel.loyaltyExpireEvent) {
            viewBinding.menuRefresh.hide()
            // The dialog is not cancelable, so its only way out is the sign-in screen.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getLocalizedString(R.string.pzv5_pdi_session_expired_dialog_title))
                .setMessage(getLocalizedString(R.string.pzv5_pdi_session_expired_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getLocalizedString(R.string.pzv5_login_next)) { _, _ ->
                    getNavController().navigate(Uri.parse("p97://PDISignInFragment"))
                }
                .show()
        }
        receive(viewModel.emailVerificationError) {
            viewBinding.menuRefresh.hide()
            showInfoDialog(
                msg = getLocalizedString(it),
                title = getLocalizedString(R.string.pzv5_email_verification_header),
                positiveButtonText = getLocalizedString(R.string.pzv5_common_continue)
            )
        }
        receive(viewModel.openRefreshEvent) {
            // The user can either sign in again or retry the card load from this dialog.
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getLocalizedString(R.string.pzv5_pdi_balance_error_dialog_title))
                .setMessage(getLocalizedString(it))
                .setNegativeButton(getLocalizedString(R.string.pzv5_pdi_balance_error_login_action)) { _, _ ->
                    getNavController().navigate(Uri.parse("p97://PDISignInFragment"))
                }
                .setPositiveButton(getLocalizedString(R.string.pzv5_pdi_balance_error_refresh_action)) { _, _ ->
                    viewModel.loadLoyaltyCards()
                }.show()
        }
        receive(viewModel.initEmptyState) {
            // When true, the empty state is shown and the unlink item and details are hidden; when
            // false, the reverse.
            if (it) {
                viewBinding.emptyStateContainer.show()
                viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = false
                viewBinding.cardDetailsContainer.hide()
            } else {
                viewBinding.emptyStateContainer.hide()
                viewBinding.materialtoolbar.menu.findItem(R.id.menu_unlink).isVisible = true
                viewBinding.cardDetailsContainer.show()
            }
        }
        receive(viewModel.addCardEvent) {
            navigateToCheckIfCardExists()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the screen after returning from the verify, sign-in or
        // add-card screens.
        viewModel.loadLoyaltyCards()
    }

    private fun goToVerifyCard() {
        // The trailing false is a navigation argument passed to the verify screen.
        val uri = Uri.parse("p97://verifyRewardsCardFragment/false")
        getNavController().navigate(uri)
    }

    private fun onUnlinkClicked() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_unlinking_club_citgo_title))
            .setMessage(localized(R.string.pzv5_unlinking_club_citgo_account_title))
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ ->
                viewModel.deleteLoyaltyCard()
                // The delete runs only when Continue is pressed, and its outcome comes back
                // through loyaltyCardDeletedEvent.
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun navigateToCheckIfCardExists() {
        getNavController().navigate(Uri.parse("p97://CheckPDICardExistFragment"))
    }
}
