/*
 * Shows wallets as data-bound rows in a RecyclerView, computing updates with DiffUtil keyed on
 * userPaymentSourceId and forwarding row taps with the tapped wallet and its view. A single
 * enabled flag applies to every row and is pushed to each row's container on bind.
 */
package com.p97.walletui.wallets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletBinding

class WalletAdapter(
    var items: List<Wallet>,
    var onItemClick: ((Wallet, View) -> Unit)? = null
) : ListAdapter<Wallet, WalletAdapter.ViewHolder>(diffCallback) {

    var enabled = true
        set(value) {
            field = value
            // Rebinds every row so each container picks up the new state; there is no per-row
            // enable.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ListitemWalletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), enabled)
    }

    /**
     * items mirrors the submitted list, with null turned into an empty list. Binding and clicks
     * read the differ's current list, which follows the diff once it is applied.
     */
    override fun submitList(list: List<Wallet>?) {
        items = list ?: emptyList()
        super.submitList(list)
    }

    inner class ViewHolder(val binding: ListitemWalletBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or before layout
                // catches up, so taps at that moment are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position), itemView)
            }
        }

        fun bind(item: Wallet, enabled: Boolean) = with(binding) {
            wallet = item
            // The payment source id names the container for shared-element transitions, so each
            // row needs a distinct id.
            ViewCompat.setTransitionName(container, "${item.userPaymentSourceId}")
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous wallet.
            executePendingBindings()
            container.isEnabled = enabled
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Wallet>() {
            // Matching by payment source id lets DiffUtil move or update rows in place; content
            // changes are detected through Wallet's equals.
            override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet) =
                oldItem.userPaymentSourceId == newItem.userPaymentSourceId

            override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet) = oldItem == newItem
        }
    }
}
