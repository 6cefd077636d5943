package com.p97.ui.loyalty.paytronix.loyaltylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.LiveDataReceiver
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyListBinding
import com.p97.ui.loyalty.databinding.ListitemLoyaltyBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Paytronix loyalty cards: a card opens its details, the add button opens the linking options
 * once the Paytronix program is offered.
 */
class LoyaltyListFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    // shared with the linking options, which read the programs its add button loaded
    private val viewModel: LoyaltyListViewModel by sharedViewModel()
    private lateinit var binding: FragmentPaytronixLoyaltyListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaytronixLoyaltyListBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonAdd.setOnClickListener { viewModel.requestPaytronixLoyalty() }
        receive(viewModel.emptyStateEvent) { empty ->
            binding.emptyLayout.isVisible = empty
            binding.recyclerview.isVisible = !empty
        }
        receive(viewModel.loyaltyCardsEvent) { cards -> binding.recyclerview.adapter = CardsAdapter(cards.orEmpty()) }
        receive(viewModel.showMessageEvent) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        receive(viewModel.showAddLoyaltyEvent) {
            findNavController().navigate(LoyaltyListFragmentDirections.actionLoyaltyListFragmentToPaytronixLinkingOptionsFragment())
        }
        viewModel.loadLoyalty()
    }

    private inner class CardsAdapter(private val cards: List<LoyaltyCard>) : RecyclerView.Adapter<CardsAdapter.Holder>() {
        inner class Holder(val item: ListitemLoyaltyBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListitemLoyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = cards.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.item.textviewMaindisplaytext.text = card.mainDisplayText
            holder.item.textviewSecondarydisplaytext.text = card.secondaryDisplayText
            holder.item.root.setOnClickListener {
                findNavController().navigate(LoyaltyListFragmentDirections.actionLoyaltyListFragmentToLoyaltyCardDetailsFragment(card))
            }
        }
    }
}
