/*
 * Hosts a Compose screen for premium card details, feeding it the view model's view state and base
 * state and wiring its buttons to navigation. The top-up and transactions actions open new
 * destinations with the loyalty program id and card as arguments. A true Boolean result under
 * "topUpSuccessfulKey", observed once the view exists, makes the view model reload the card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.getNavigationResult
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumCardDetailsFragment : ComposeBaseFragment() {

    /**
     * Resolved lazily through Koin, so the view model is created on first access and scoped to
     * this fragment.
     */
    private val viewModel by viewModel<PremiumCardDetailsViewModel>()

    @Composable
    override fun SetComposeContent() {
        // Each emission from either flow recomposes the screen with the latest value.
        val viewState by viewModel.viewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        MdcTheme {
            PremiumCardDetailsScreen(
                viewState = viewState,
                baseState = baseState,
                onBackButtonClick = ::goBack,
                onTopUpClick = ::openTopUpScreen,
                onTransactionsHistoryClick = ::openTransactionsScreen
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a false
        // result is ignored and the card is not reloaded.
        getNavigationResult<Boolean>("topUpSuccessfulKey")?.observe(
            viewLifecycleOwner,
            { shouldRefresh ->
                if (shouldRefresh) {
                    // Consume the top-up result so it is not handled again, then reload the card.
                    findNavController()
                        .currentBackStackEntry
                        ?.savedStateHandle
                        ?.remove<Boolean>("topUpSuccessfulKey")
                    viewModel.refreshCardData()
                }
            }
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * The id and card come from the screen's callback and go unchanged into the generated
     * navigation action.
     */
    private fun openTopUpScreen(loyaltyProgramId: String, card: ConsumerCard) {
        findNavController().navigate(
            PremiumCardDetailsFragmentDirections.actionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(
                loyaltyProgramId = loyaltyProgramId,
                card = card
            )
        )
    }

    private fun openTransactionsScreen(loyaltyProgramId: String, card: ConsumerCard) {
        findNavController().navigate(
            PremiumCardDetailsFragmentDirections.actionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(
                loyaltyProgramId, card
            )
        )
    }
}
