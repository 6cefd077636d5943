/*
 * Lists the funding providers the view model supplies and sends a tap on one to the matching
 * add-payment flow. The view model publishes the provider list, a loading flag, errors and
 * navigation events, and initRecievers routes them to the adapter, dialogs or navController. A row
 * tap returns through the adapter callback to navigateViaFunding, which either navigates or asks
 * the view model to act. A true "route" navigation result closes the screen. Adapter setup has to
 * come before the receivers, because several receivers cast the adapter.
 */
package com.p97.walletui.addpayment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.common.utils.getNavigationResult
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddPaymentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPaymentFragment : MvvmSecureFragment<AddPaymentViewModel, FragmentAddPaymentBinding>() {

    /**
     * Resolved lazily from Koin; reading it in the isProdMode initializer resolves it while the
     * fragment is constructed.
     */
    private val uiConfig: WalletUiConfig by inject()

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_add_payment

    override val viewModel: AddPaymentViewModel by viewModel()

    /**
     * Read once at construction, so a later change to the config does not affect an existing
     * fragment.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates this screen growing out of the shared element that was tapped to open it.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // The toolbar's back arrow goes up one level in the nav graph.
            NavHostFragment.findNavController(this).navigateUp()
        }
        // Ties data-binding observers to the view's lifecycle, so bound values update while the
        // view exists and stop when it is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Order matters: the receivers cast rvPaymentMethods.adapter to AddPaymentAdapter, and
        // that would fail if the adapter were not set yet.
        initAdapter()
        initRecievers()

        // Close this screen when returning from the card details flow
        getNavigationResult<Boolean>("route")?.observe(viewLifecycleOwner){
            // Null and false are ignored; only an explicit true closes the screen.
            if(it == true){
                // Removing the flag stops it from closing the screen again when the observer is
                // attached to a recreated view.
                navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                    "route")
                closeFragment()
            }
        }
    }

    private fun initAdapter() {
        viewBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(context)
        viewBinding.rvPaymentMethods.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Starts with an empty list; rows arrive later through the wallets receiver. The
        // callback's second argument is ignored.
        viewBinding.rvPaymentMethods.adapter = AddPaymentAdapter(arrayListOf()) { fundingProvider, _ ->
            navigateViaFunding(fundingProvider)
        }
    }

    private fun initRecievers() {
        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }
        receive(viewModel.closeFragment) {
            closeFragment()
        }
        receive(viewModel.loading) { loading ->
            (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).setEnabled(!loading)
        }
        receive(viewModel.openPasscodeScreenEvent) {
            // Opens the passcode screen through a deep link rather than a generated direction.
            val uri: Uri = Uri.parse("p97://CreatePasscodeFragment")
            navController.navigate(uri)
        }
        receive(viewModel.wallets) { fundingProviders ->
            (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).items = fundingProviders ?: arrayListOf()
            // Redraws every row after the list is replaced.
            viewBinding.rvPaymentMethods.adapter?.notifyDataSetChanged()
        }
        receive(viewModel.openBIMFragment) {
            navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToBimNavigation()
            )
        }
        receive(viewModel.openShellBIMFragment) {
            navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToShellBIMFragment()
            )
        }
        receive(viewModel.openBuyDirectBIMFlow) {
            navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToBuyDirectFragment()
            )
        }
    }

    fun navigateViaFunding(item: SupportedFunding) {
        // Matches on the exact provider name and is case-sensitive. A name with no branch does
        // nothing, so the tap has no visible effect.
        when(item.fundingProviderName) {
            "tns_cof" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
                )
            }
            "paypal" -> {
                // Provisioning is started with the activity, and this screen is popped right away
                // while the view model keeps the work going.
                viewModel.provisionPayPal(requireActivity())
                navController.popBackStack()
            }
            "venmo" -> {
                viewModel.provisionVenmo(requireActivity())
                navController.popBackStack()
            }
            "p97token" -> {
                // Example: "p97token" opens the same add-card destination as "tns_cof", but it
                // passes the name as an argument. "tns_cof" passes no argument.
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment("p97token")
                )
            }
            "p97Fleet" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment("p97Fleet")
                )
            }
            "visa_checkout" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToVisaCheckoutAddFragment()
                )
            }
            "zip_line" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToZiplineWelcomeFragment()
                )
            }
            "bim" -> {
                // Nothing is navigated here; the view model decides which of the BIM screens to
                // open through the openBIMFragment, openShellBIMFragment or openBuyDirectBIMFlow
                // events.
                viewModel.addBIM()
            }
            "prepaid_closed_loop" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddGiftCardFragment()
                )
            }
            "valero_prop_card" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment()
                )
            }
            "mock" -> {
                viewModel.addMock()
            }
            "fake_visa",
            "fake_mastercard",
            "fake_americanExpress", "fake_discover" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment()
                )
            }
            "synchrony" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment()
                )
            }
            "system_pay" -> {
                // These three providers share one destination, and the provider name tells it
                // which one to use.
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(item.fundingProviderName)
                )
            }
            "mastercard_gateway" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(item.fundingProviderName)
                )
            }
            "adyen_checkout" -> {
                navController.navigate(
                    AddPaymentFragmentDirections.actionAddPaymentFragmentToAdd3DSFragment(item.fundingProviderName)
                )
            }
        }
    }
}
