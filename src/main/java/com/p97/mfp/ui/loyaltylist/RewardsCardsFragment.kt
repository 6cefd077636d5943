/*
 * Shows the user's loyalty cards in a list and sends taps to detail screens. onCreateView inflates
 * the binding, wires the toolbar back button and installs an empty adapter. onViewCreated then
 * subscribes to the view model's wallets, loading, error and navigation streams; each handler
 * either sets the binding's state or navigates. onResume asks the view model to refresh wallets,
 * so the list reloads each time the screen comes back to the foreground.
 */
package com.p97.mfp.ui.loyaltylist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository.State
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsBinding
import com.p97.ui.base.fragment.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsCardsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentRewardsBinding
    private val viewModel: LoyaltyCardsViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter is installed here, before onViewCreated subscribes, so the empty-list and
        // error handlers below can cast or dereference it without finding it null.
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyTitle.text = localized(R.string.pzv5_no_loyalty_warning_header) + " " + localized(
            R.string.pzv5_no_loyalty_warning_subtitle
        )

        receive(viewModel.wallets) {
            if (it.isNotEmpty()) {
                // A non-empty emission swaps in a fresh adapter before submitting, so the list
                // shows only the latest wallets rather than merging with earlier ones.
                binding.rvContent.adapter = setAdapter()
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(it)
                binding.state = State.READY
            } else {
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(null)
                binding.state = State.EMPTY
            }
        }

        // Only a true value changes the state; false leaves whatever state the wallet or error
        // handler last set.
        receive(viewModel.loading) { loading ->
            if (loading) {
                binding.state = State.LOADING
            }
        }

        receive(viewModel.error) {
            // After an error, the screen stays READY if the current adapter already holds cards
            // and otherwise shows EMPTY, and then the dialog appears.
            if (binding.rvContent.adapter!!.itemCount > 0) binding.state =
                    State.READY else binding.state = State.EMPTY
            showInfoDialog(it)
        }

        receive(viewModel.onAddLoyalty) {
            // The emitted list is passed as the navigation argument array.
            getNavController().navigate(NavigationDirections.actionGlobalToAddRewardsCardFragment(it.toTypedArray()))
        }

        receive(viewModel.onAddFis) {
            // The FIS account check is reached by a deep link URI rather than through a generated
            // navigation direction.
            val deepLinkUri: Uri = Uri.parse("p97://CheckFisAccountExistenceFragment")
            getNavController().navigate(deepLinkUri)
        }
    }

    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()
    }

    private fun setAdapter(): LoyaltyCardAdapter {
        return LoyaltyCardAdapter(mutableListOf()) { card: LoyaltyCard ->

            // FIS cards open through a deep link by card id; cards without an id are ignored
            if (card.loyaltyProgramType == "FIS") {
                card.loyaltyCardId?.let {
                    openFisCardDetails(it)
                }
            } else {
                openCardDetails(card)
            }
        }
    }

    private fun openCardDetails(card: LoyaltyCard) {
        getNavController().navigate(
            NavigationDirections.actionGlobalToRewardCardDetailsFragment(
                card
            )
        )
    }

    private fun openFisCardDetails(cardId: String) {
        // The card id is appended to the path as given, so the target screen receives it as the
        // last path segment.
        val deepLinkUri: Uri = Uri.parse("p97://FisCardDetailsFragment/" + cardId)
        getNavController().navigate(deepLinkUri)
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every resume, including on return from the add and detail screens
        // opened by this fragment.
        viewModel.refreshWallets()
    }

    override val isProdMode: Boolean = true
}
