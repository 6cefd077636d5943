/*
 * Shows a flat list of ListItem entries in a RecyclerView as wallet rows or group header rows,
 * picking each row's layout from the item's getType(). Wallet rows get the selected wallet so the
 * row view can show the selection. Clicks on a wallet row go to onItemClick with the wallet and
 * the row's container view. Group headers hide themselves when their name is blank. items is read
 * again on every bind and click, so its contents must match the positions the RecyclerView
 * currently knows.
 */
package com.p97.walletui.walletselection.groupadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.databinding.ListitemGroupBinding
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBinding

/**
 * selectedWallet is fixed at construction and handed to every wallet row on bind. onItemClick may
 * be null, and then wallet clicks do nothing.
 */
class WalletSelectionGroupAdapter constructor(
    var items: List<ListItem>,
    private val selectedWallet: Wallet?,
    var onItemClick: ((Wallet, View) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType. Any value other than TYPE_WALLET or TYPE_GROUP
        // throws.
        return if (viewType == ListItem.TYPE_WALLET) {
            val binding = ListitemGroupedWalletSelectionBinding.inflate(inflater, parent, false)
            WalletViewHolder(binding)
        } else if (viewType == ListItem.TYPE_GROUP) {
            val binding = ListitemGroupBinding.inflate(inflater, parent, false)
            GroupViewHolder(binding)
        } else {
            throw IllegalStateException("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is looked up again and the item is cast to match. An entry reporting
        // TYPE_WALLET must be a WalletSelectionItem, and one reporting TYPE_GROUP must be a
        // GroupItem.
        if (getItemViewType(position) == ListItem.TYPE_WALLET) {
            val item = items[position] as WalletSelectionItem
            (holder as WalletViewHolder).bind(item, selectedWallet)
        } else if (getItemViewType(position) == ListItem.TYPE_GROUP) {
            val item = items[position] as GroupItem
            (holder as GroupViewHolder).bind(item)
        } else {
            throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each entry decides its own row type, so mixed headers and wallets need no separate
        // index.
        return items[position].getType()
    }

    inner class WalletViewHolder(val binding: ListitemGroupedWalletSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, not per bind, and resolves the item at click
            // time from adapterPosition. A recycled holder therefore reports the wallet it
            // currently shows.
            itemView.setOnClickListener {
                if (onItemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // adapterPosition is NO_POSITION (-1) while the row is being removed or the
                    // list re-laid out, so a click that lands then is ignored.
                    val item = items[adapterPosition] as WalletSelectionItem
                    // The container view is passed along with the wallet, so the caller gets the
                    // row view that was clicked.
                    onItemClick?.invoke(item.wallet, binding.container)
                }
            }
        }

        fun bind(item: WalletSelectionItem, selectedWallet: Wallet?) {
            binding.wallet = item.wallet
            // Whether this row is the selected one is left to walletView, which compares against
            // the wallet bound above.
            binding.walletView.selectedWallet = selectedWallet
            binding.executePendingBindings()
        }
    }

    inner class GroupViewHolder(val binding: ListitemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            // A blank name, such as "" or "   ", collapses the header to GONE so it takes no
            // space.
            binding.root.visibility = if (item.groupName.isBlank()) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }
    }
}
