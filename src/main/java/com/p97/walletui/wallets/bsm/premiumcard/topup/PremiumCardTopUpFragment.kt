/*
 * Hosts the Compose top-up screen. It collects three state flows from a view model that Koin
 * provides, passes them to PremiumCardTopUpScreen, and turns the screen's callbacks into
 * navigation. The chosen wallet travels through the current back stack entry's saved state under
 * "selectedWallet". That entry is cleared before the selection screen opens, read again on
 * composition, and forwarded as an InitWallets event. Dismissing the success dialog posts a
 * navigation result of true under topUpSuccessfulKey and then pops back.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.compose.koinViewModel

const val selectedWalletKey = "selectedWallet"
const val topUpSuccessfulKey = "topUpSuccessfulKey"

class PremiumCardTopUpFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        val model = koinViewModel<PremiumCardTopUpViewModel>()
        val viewState by model.viewState.collectAsState()
        val walletViewState by model.walletViewState.collectAsState()
        val baseState by model.baseState.collectAsState()

        // Sent when the screen is composed and whenever the back stack entry holds another wallet
        // (each InitWallets reloads the wallets, and so recomposes this content).
        val selectedWallet = getSelectedWallet()
        LaunchedEffect(selectedWallet) { model.obtainEvent(PremiumCardTopUpEvent.InitWallets(selectedWallet)) }

        MdcTheme {
            PremiumCardTopUpScreen(
                viewState = viewState,
                baseState = baseState,
                walletState = walletViewState,
                obtainEvent = model::obtainEvent,
                onBackButtonClick = ::goBack,
                onAddCardClicked = ::openAddWalletScreen,
                onChooseCardClicked = { openBsmSelectWalletScreen(walletViewState.wallet) },
                onSuccessDialogDismiss = ::goBackAndRefresh,
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goBackAndRefresh() {
        // The literal string is the same as the value of topUpSuccessfulKey.
        setNavigationResult(true, "topUpSuccessfulKey")
        goBack()
    }

    private fun openAddWalletScreen() =
        findNavController().navigate(
            PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToAddPaymentFragment()
        )

    private fun openBsmSelectWalletScreen(selectedWallet: Wallet?) {
        // Removing the key first means that, if the user returns without picking a wallet,
        // getSelectedWallet yields null instead of the earlier choice.
        clearSelectedWallet()
        findNavController().navigate(
            PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(
                selectedWallet
            )
        )
    }

    /**
     * This returns null when there is no current entry or nothing is stored. The key string is the
     * same as selectedWalletKey.
     */
    private fun getSelectedWallet(): Wallet? =
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.get<Wallet>("selectedWallet")

    private fun clearSelectedWallet() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.remove<Wallet>("selectedWallet")
    }
}
