/*
 * Hosts a Compose screen listing the user's payment wallets and premium loyalty cards, and turns
 * its taps into navigation. Wallet state comes from a view model held by the fragment, and premium
 * card state from one resolved through Koin during composition. Both view states and base states
 * are collected as Compose state and passed, with each model's event handler, to
 * BsmPaymentsScreen. The navigation callbacks are fragment methods that use the generated
 * BsmPaymentsFragmentDirections.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BsmPaymentsFragment : ComposeBaseFragment() {
    private val walletsListViewModel by viewModel<WalletsListViewModel>()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            // Collecting inside MdcTheme recomposes the screen whenever either wallet flow emits.
            val walletsViewState by walletsListViewModel.viewState.collectAsState()
            val baseState by walletsListViewModel.baseState.collectAsState()
            val premiumCardsListViewModel = koinViewModel<PremiumCardsListViewModel>()
            val premiumCardsViewState by premiumCardsListViewModel.viewState.collectAsState()
            val premiumCardsBaseState by premiumCardsListViewModel.baseState.collectAsState()
            BsmPaymentsScreen(
                walletsViewState,
                baseState,
                walletsListViewModel::obtainEvent,
                premiumCardsViewState,
                premiumCardsBaseState,
                premiumCardsListViewModel::obtainEvent,
                ::goBack,
                ::openAddPaymentScreen,
                ::openCardDetailsScreen,
                ::openPremiumCardDetailsScreen,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so returning from the add-payment or detail
        // screens shows current wallets; premium cards are not refreshed here.
        walletsListViewModel.refreshWallets()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun openAddPaymentScreen() {
        findNavController().navigate(BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToAddPaymentFragment())
    }

    private fun openCardDetailsScreen(wallet: Wallet) {
        // Prepaid closed-loop wallets open the gift card details screen
        if (wallet.fundingProviderName.equals("prepaid_closed_loop", true)) {
            findNavController().navigate(
                BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToGiftCardDetailsFragment(
                    0,
                    wallet
                )
            )
        } else {
            // Every other provider, including unrecognised ones, opens the standard card details
            // screen with the same arguments.
            findNavController().navigate(
                BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToCardDetailsFragment(
                    0,
                    wallet
                )
            )
        }
    }

    private fun openPremiumCardDetailsScreen(
        loyaltyProgramId: String,
        phoneNumber: String,
        card: ConsumerCard
    ) {
        // The three values reach the premium card details destination unchanged.
        findNavController().navigate(
            BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToPremiumCardDetailsFragment(
                loyaltyProgramId,
                phoneNumber,
                card
            )
        )
    }
}
