/*
 * Lists the user's loyalty cards and sends card taps and add actions on to other screens.
 * onCreateView builds the binding and attaches an empty adapter. onViewCreated then observes the
 * view model's wallets, loading, error and add events, switching the layout state or navigating.
 * onResume asks the view model to reload the wallets each time the screen comes back to the
 * foreground.
 */
package com.p97.ui.loyalty.loyaltylist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository.State
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.translateChildViews
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.utils.KickbackUtils
import com.p97.ui.loyalty.R
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardsFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true
    private lateinit var binding: FragmentLoyaltyCardsBinding
    private val viewModel: LoyaltyCardsViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyCardsBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.translateChildViews()
        // A non-empty result goes into a newly created adapter, so it is not diffed against the
        // previous list. An empty or null result clears the current adapter and shows the empty
        // state.
        receive(viewModel.wallets) {
            if (!it.isNullOrEmpty()) {
                binding.rvContent.adapter = setAdapter()
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(it)
                binding.state = State.READY
            } else {
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(null)
                binding.state = State.EMPTY
            }
        }
        // Only a true value changes the state here. The state after loading ends is set by the
        // wallets or error observer.
        receive(viewModel.loading) { isLoading ->
            if (isLoading) binding.state = State.LOADING
        }
        // initAdapter always attaches an adapter in onCreateView, so one exists here. The list
        // stays visible if it already holds cards, otherwise the empty state is shown, and then
        // the error message is displayed.
        receive(viewModel.error) { errorString ->
            if (binding.rvContent.adapter!!.itemCount > 0) {
                binding.state = State.READY
            } else {
                binding.state = State.EMPTY
            }
            showInfoDialog(errorString)
        }
        // A null type list is passed on as an empty array.
        receive(viewModel.onAddLoyalty) { typeList ->
            navController.navigate(
                LoyaltyCardsFragmentDirections.actionLoyaltyCardsFragmentToAddLoyaltyCardFragment(
                    typeList.orEmpty().toTypedArray()
                )
            )
        }
        receive(viewModel.onAddFis) {
            val uri = Uri.parse("p97://CheckFisAccountExistenceFragment")
            navController.navigate(uri)
        }

    }


    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()
    }

    private fun setAdapter(): LoyaltyCardAdapter {
        // Taps are routed by checking in this order. FIS cards open by card id, and nothing
        // happens when the id is null. Paytronix types open their own navigation graph, PDI opens
        // its details by deep link, and any other card is passed whole to the reward card details
        // screen.
        return LoyaltyCardAdapter(mutableListOf()) { loyaltyCard ->
            if (loyaltyCard.loyaltyProgramType == "FIS") {
                loyaltyCard.loyaltyCardId?.let { openFisCardDetails(it) }
            } else if (KickbackUtils.isInPaytronixCardList(loyaltyCard.loyaltyProgramType)) {
                navController.navigate(R.id.loyalty_paytronix_navigation)
            } else if (loyaltyCard.loyaltyProgramType == "PDI") {
                navController.navigate(Uri.parse("p97://PDICardDetailsFragment"))
            } else {
                openCardDetails(loyaltyCard)
            }
        }
    }

    private fun openCardDetails(loyaltyCard: LoyaltyCard) {
        navController.navigate(
            LoyaltyCardsFragmentDirections.actionLoyaltyCardsFragmentToRewardCardDetailsFragment(
                loyaltyCard
            )
        )
    }

    private fun openFisCardDetails(cardId: String) {
        val uri = Uri.parse("p97://FisCardDetailsFragment/" + cardId)
        navController.navigate(uri)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshWallets()
    }
}
