/*
 * Shows a Compose wallet-picking screen driven by a Koin-provided view model and turns the
 * screen's callbacks into navigation. Picking a wallet stores it as a navigation result under
 * "selectedWallet" and pops back, so the previous destination can read it. Adding a payment method
 * navigates forward. The wallet list is reloaded on every resume, so a method added there shows up
 * on return.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController

import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet

import org.koin.androidx.viewmodel.ext.android.viewModel

class BsmWalletSelectionFragment : ComposeBaseFragment() {

    private val viewModel: BsmWalletSelectionViewModel by viewModel<BsmWalletSelectionViewModel>()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            // Collecting both flows recomposes the screen each time the view model emits new
            // content or base state.
            val viewState: WalletSelectionViewState by viewModel.viewState.collectAsState()
            val baseState: ComposeBaseViewState by viewModel.baseState.collectAsState()
            WalletSelectionScreen(
                viewState = viewState,
                baseState = baseState,
                onEvent = viewModel::obtainEvent,
                openWalletSelection = ::returnSelectedWallet,
                goBack = ::goBack,
                openAddPaymentScreen = ::openAddPaymentScreen,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again after returning from the add-payment screen.
        viewModel.reloadWallets()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun returnSelectedWallet(wallet: Wallet) {
        // The result is set before popping, under the same key that the args classes read.
        setNavigationResult(wallet, "selectedWallet")
        findNavController().popBackStack()
    }

    private fun openAddPaymentScreen() {
        findNavController().navigate(
            BsmWalletSelectionFragmentDirections.actionBsmWalletSelectionFragmentToAddPaymentFragment()
        )
    }
}
