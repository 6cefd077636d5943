/*
 * Runs the pay-inside screen. It hands the navigation station id to the view model, subscribes to
 * the view model's events and live data, and turns them into view-binding updates or navigation.
 * Navigation targets are wallet selection, add wallet, passcode verification, Zipline
 * authorization and the authorize screen. Control flows like this: a station value triggers wallet
 * loading, and the wallet data then fills the binding. An authorize event goes either through the
 * passcode check or straight to the authorize screen. A passcode success or a Zipline success also
 * leads to the authorize screen.
 */
package com.p97.ui.payinside

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.uiutils.stripUnderlines
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class PayInsideFragment : MvvmFragment<PayInsideViewModel, FragmentPayInsideBinding>(),
    LiveDataReceiver, KoinComponent {
    override val layoutRes: Int
        get() = R.layout.fragment_pay_inside
    override val viewModel: PayInsideViewModel by viewModel()
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view
    private val args: PayInsideFragmentArgs by navArgs()

    /**
     * Last wallets resource delivered by walletsLiveData, kept next to the copy placed on the
     * binding.
     */
    private var supportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>? = null
    private var currentWallet: Wallet? = null
    /**
     * Enabled from construction, but it only receives back presses while registered, which is
     * between onResume and onPause. Like the toolbar navigation icon, it pops the navigation back
     * stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The shouldReset flag is consumed by writing false back into the same arguments bundle,
        // so a later onCreate with this bundle skips resetPayments.
        arguments?.apply {
            if (getBoolean("shouldReset")) {
                putBoolean("shouldReset", false)
                viewModel.resetPayments()
            }
        }
        // The station id from the navigation arguments is given to the ViewModel before any view
        // observers are attached, and after the reset, which would clear it.
        viewModel.setStation(args.stationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each Event-based handler acts only when contentIfNotHandled is non-null, so each
        // navigation happens once even if the LiveData re-delivers its last value to a new view.
        receive(viewModel.openWalletSelectionEvent, ::openWalletSelection)
        receive(viewModel.openAddWalletEvent, ::openAddWallet)
        receive(viewModel.walletsLiveData, ::setSupportedFundings)
        receive(viewModel.wallet, ::setCurrentWallet)
        receive(viewModel.authorizeEvent, ::onAuthorize)
        receive(viewModel.actionResult, ::onPassCodeResult)
        receive(viewModel.showErrorDialogEvent) { showInfoDialog(it.first.orEmpty(), it.second) }
        receive(viewModel.showStationErrorDialogEvent) {
            showInfoDialog(it.orEmpty())
            closeFragment()
        }
        viewModel.getLocationEvent().observe(viewLifecycleOwner) { viewBinding.location = it }
        viewBinding.materialtoolbar.setNavigationOnClickListener { backPress() }

        // This second wallet observer runs alongside setCurrentWallet. For a prepaid_closed_loop
        // wallet whose main display text is empty, or still equals the localized loading text
        // (both compared case-insensitively), card info is requested. For example, a wallet with
        // mainDisplayText "" triggers getPrePaidCardInfo, while one already showing a balance text
        // does not.
        viewModel.wallet.observe(viewLifecycleOwner) {
            if (it != null && it.fundingProviderName.equals("prepaid_closed_loop", ignoreCase = true) &&
                (it.mainDisplayText.isNullOrEmpty() ||
                        it.mainDisplayText.equals(
                            getLocalizedString(R.string.p66_custom_common_loading),
                            ignoreCase = true
                        ))
            ) {
                viewModel.getPrePaidCardInfo(it)
            }
        }
        // Wallets load only after a station value arrives, and each further station emission calls
        // initWallets again.
        receive(viewModel.station) {
            viewModel.initWallets()
        }

        receive(viewModel.bimWebUrlEvent) {
            updateBimWarningText(it)
        }

        receive(viewModel.openZiplineAuthorizeEvent) {
            // An expired Zipline token has to be re-authorized before paying
            if(isZiplineDateExpiredGMT(it.payload?.zipLineUserTokenExpiration.orEmpty(), true)) {
                // The deep link carries secondaryDisplayText as a path segment and
                // userPaymentSourceId. A null expiration reaches the date check as an empty
                // string.
                navController.navigate(
                    Uri.parse(
                        "p97://ziplineauthorize/${it.secondaryDisplayText}/userPaymentSourceId=${it.userPaymentSourceId}"
                    )
                )
            } else {
                navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
            }
        }

        // After a successful Zipline authorization the flow continues to the same authorize screen
        // as the non-expired path.
        receive(viewModel.ziplineAuthSuccessEvent) {
            navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ViewModel state is reset when the fragment is destroyed other than for a configuration
        // change, so the next visit starts without the previous payment data.
        if (activity?.isChangingConfigurations != true) {
            viewModel.reset()
        }
    }

    /**
     * Fills the format string with the localized message, the URL and the localized link text,
     * then parses it as compact HTML. Linkify then scans for further links and the underlines are
     * stripped. The LinkMovementMethod is what makes the links respond to taps.
     */
    private fun updateBimWarningText(bimUrl: String) {
        val htmlLink = getString(
            R.string.p66_custom_bim_warning_link,
            R.string.p66_custom_bim_warning_message.localized(),
            bimUrl,
            R.string.p66_custom_bim_warning_message_link.localized()
        )

        val text = Html.fromHtml(htmlLink, Html.FROM_HTML_MODE_COMPACT)
        viewBinding.tvBimWarning.text = text
        Linkify.addLinks(viewBinding.tvBimWarning, Linkify.ALL)
        stripUnderlines(viewBinding.tvBimWarning)
        viewBinding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openAddWallet(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        if (event.contentIfNotHandled != null) {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                "PayInStoreScreen",
                "AddPaymentOption"
            )
            // Wallet selection goes on the back stack first, add-wallet opens on top of it
            navController.navigate(Uri.parse("p97://wallet/select"))
            navController.navigate(Uri.parse("p97://wallet/add"))
        }
    }

    private fun openWalletSelection(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        if (event.contentIfNotHandled != null) {
            navController.navigate(Uri.parse("p97://wallet/select"))
        }
    }

    private fun setSupportedFundings(resource: Resource<SupportedFundingsWithTenantExtensionsResponse>) {
        viewBinding.supportedFundingsWithTenantExtensionsResponseResource = resource
        supportedFundings = resource
    }

    /**
     * bimWarning is true only for the exact, case-sensitive provider name "bim"; a null wallet
     * gives false.
     */
    private fun setCurrentWallet(wallet: Wallet?) {
        viewBinding.wallet = wallet
        viewBinding.bimWarning =
            wallet?.fundingProviderName == "bim"


        currentWallet = wallet
    }

    /**
     * The Station content only gates on being unhandled. The PIN requirement comes from
     * selectedWallet, and a null wallet or a null pinRequired goes straight to the authorize
     * screen.
     */
    private fun onAuthorize(event: Event<Station>) {
        if (event.contentIfNotHandled != null) {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                "PayInStoreScreen",
                "GenerateQRCode"
            )
            if (viewModel.selectedWallet.value?.pinRequired == true) {
                navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
            } else {
                navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
            }
        }
    }

    /**
     * Only a true, unhandled result moves on; a false result leaves the user on this screen.
     */
    private fun onPassCodeResult(event: Event<Boolean>) {
        if (event.contentIfNotHandled == true) {
            navController.navigate(PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment())
        }
    }

    private fun backPress() {
        navController.popBackStack()
    }

    /**
     * Removing here and re-adding in onResume stops this callback from intercepting back presses
     * while another screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
