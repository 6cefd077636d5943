/*
 * Shows a flat RecyclerView list that mixes group headings with funding-source rows. Each ListItem
 * reports its own view type, which picks both the binding inflated in onCreateViewHolder and the
 * cast made in onBindViewHolder, so an item and its type must agree. Taps on wallet rows go to the
 * optional onItemClick callback, with the funding entry and the row's container view, whose
 * transition name is set from the provider name.
 */
package com.p97.walletui.addpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding
import com.p97.walletui.databinding.ListitemGroupBinding

/**
 * items is a plain var with no setter logic, so replacing it does not notify the adapter; the
 * caller must call a notify method afterwards.
 */
class AddPaymentGroupAdapter(
    var items: List<ListItem>,
    var onItemClick: ((item: SupportedFunding, view: View) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ListItem.TYPE_WALLET) {
            val binding = ItemSupportedFundingBinding.inflate(inflater, parent, false)
            WalletViewHolder(binding)
        } else if (viewType == ListItem.TYPE_GROUP) {
            val binding = ListitemGroupBinding.inflate(inflater, parent, false)
            GroupViewHolder(binding)
        } else {
            // Any view type other than TYPE_WALLET or TYPE_GROUP throws IllegalStateException.
            error("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemViewType(position)
        if (item == ListItem.TYPE_WALLET) {
            val item = items[position] as WalletItem
            (holder as WalletViewHolder).bind(item)
        } else if (item == ListItem.TYPE_GROUP) {
            val item = items[position] as GroupItem
            (holder as GroupViewHolder).bind(item)
        } else {
            error("unsupported item type")
        }
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].getType()

    inner class WalletViewHolder(val binding: ItemSupportedFundingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, not captured at bind, so a tap resolves to
                // the row's current item; NO_POSITION means the row has no current position, and
                // the tap is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(
                    (items[position] as WalletItem).funding,
                    binding.container
                )
            }
        }

        fun bind(item: WalletItem) {
            binding.funding = item.funding
            ViewCompat.setTransitionName(binding.container, item.funding.fundingProviderName)
            binding.executePendingBindings()
        }
    }

    inner class GroupViewHolder(val binding: ListitemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupItem) {
            binding.tvTitle.setText(item.groupName)
            binding.executePendingBindings()
        }
    }
}
