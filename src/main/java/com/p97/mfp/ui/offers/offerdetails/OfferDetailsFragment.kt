/*
 * Shows one offer received through navigation arguments and hands it to the view model, then turns
 * the view model's event streams into navigation: a wallet login deep link, payments, an external
 * browser or an in-app web view, refer-a-friend, rewards card verification, or a login and sign-up
 * dialog. Toolbar navigation and system back both go through closeWithResult, so every close posts
 * a fragment result before leaving. onResume refreshes the offer only for authorized users.
 */
package com.p97.mfp.ui.offers.offerdetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentOfferDetailsBinding
import com.p97.mfp.ui.splash.SplashFragmentDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : MvvmFragment<OfferDetailsViewModel, FragmentOfferDetailsBinding>() {

    companion object {
        /**
         * The listener registers under this request key and reads a boolean stored under
         * SUCCESS_RESULT_KEY.
         */
        const val SUCCESS_REQUEST_RESULT_KEY = "OfferDetailsFragment.SUCCESS_REQUEST_RESULT_KEY"
        const val SUCCESS_RESULT_KEY = "OfferDetailsFragment.SUCCESS_RESULT_KEY"
    }

    private val args by navArgs<OfferDetailsFragmentArgs>()
    override val viewModel by viewModel<OfferDetailsViewModel>()
    override val layoutRes = R.layout.fragment_offer_details
    override val viewBR = 41
    override val viewModelBR = 42

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offer = args.offer
        viewModel.setOffer(offer)

        // The title changes only when the first link's type is exactly "clip". A null link1 keeps
        // the layout's default title.
        if (offer.link1?.linkType == "clip")
            viewBinding.toolbar.setTitle(getLocalizedString(R.string.pzv5_coupon_details_title))

        // Any parent value other than "offers" gets the close icon. Both icons run the same
        // closeWithResult.
        if (args.parentScreen != "offers")
            viewBinding.toolbar.setNavigationIcon(R.drawable.toolbar_close) //change to close icon

        viewBinding.toolbar.setNavigationOnClickListener {
           closeWithResult()
        }
        // Tied to the view lifecycle, so the callback is removed with the view. It replaces
        // default back handling, so back also posts the result.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                closeWithResult()
            }

        receive(viewModel.navigateToBIM) {
            val navUrl = Uri.parse("p97://ui-wallets/bimLogin")
            navController.navigate(navUrl)
        }

        receive(viewModel.navigateToWallet) {
            navController.navigate(R.id.action_global_payments)
        }

        receive(viewModel.navigateToWebBrowser) {
            openUrlInBrowser(it, requireActivity())
        }

        receive(viewModel.navigateToWebView) {
            Launcher.openUrl(it, requireActivity())
        }

        receive(viewModel.navigateToNonAuthDialog) {
            showNonAuthDialog()
        }

        receive(viewModel.onReloadOfferEvent) {
            // Null reload events are ignored. A non-null event forces pending binding changes to
            // apply at once.
            if (it != null) viewBinding.executePendingBindings()
        }

        receive(viewModel.navigateToRAF) {
            navController.navigate(NavigationDirections.actionFragmentMoreToReferFriend())
        }

        receive(viewModel.verifyLoyaltyEvent) {
            // Navigation happens only when the event carries a loyalty card id.
            if (it.loyaltyCardId != null) {
                navController.navigate(Uri.parse("p97://verifyRewardsCardFragment/true"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from login, browser or wallet screens, so the
        // shown offer is fetched again by its id.
        if (viewModel.isAuthorized()) {
            viewModel.refreshOffer(args.offer.offerId, true)
        }
    }

    private fun showNonAuthDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.pzv5_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.pzv5_custom_login_alert_title))
            .setNegativeButton(getLocalizedString(R.string.pzv5_custom_login_alert_button)) { di, _ ->
                di.dismiss()
                // The negative button leads to login and the positive button to sign-up. Each
                // dismisses the dialog before navigating.
                openLogin()
            }
            .setPositiveButton(getLocalizedString(R.string.pzv5_custom_signup_alert_button)) { di , _->
                di.dismiss()
                openSignUp()
            }
            .show()
    }

    fun openSignUp() {
        navController.navigate(
            SplashFragmentDirections.actionGlobalTutorialFragment(
                TutorialFragment.AuthAction.SIGN_UP
            )
        )
    }

    fun openLogin() {
        navController.navigate(
            SplashFragmentDirections.actionGlobalTutorialFragment(
                TutorialFragment.AuthAction.LOGIN
            )
        )
    }

    /**
     * The result is set before closeFragment, while the fragment is still attached, and it is true
     * on every close path.
     */
    private fun closeWithResult() {
        setFragmentResult(
            SUCCESS_REQUEST_RESULT_KEY,
            bundleOf(SUCCESS_RESULT_KEY to true)
        )
        closeFragment()
    }
}
