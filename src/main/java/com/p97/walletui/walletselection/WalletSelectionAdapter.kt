/*
 * Shows a list of Wallet items as rows, lets DiffUtil work out changes between submitted lists,
 * and reports a tapped wallet to the WalletListener supplied when the adapter is built.
 */
package com.p97.walletui.walletselection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.p97.wallets.data.response.Wallet

class WalletSelectionAdapter(
    private val selectedWallet: Wallet?,
    private val walletListener: WalletListener
) : ListAdapter<Wallet, WalletViewHolder>(object : DiffUtil.ItemCallback<Wallet>() {
    /**
     * Row identity is the main display text joined with the secondary text, so two wallets with
     * equal texts count as the same row; areContentsTheSame then uses equals to decide whether to
     * rebind.
     */
    override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean = (oldItem.mainDisplayText + oldItem.secondaryDisplayText) == (newItem.mainDisplayText + newItem.secondaryDisplayText)
    override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        return WalletViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val wallet = getItem(position)
        // The same selectedWallet from the constructor is handed to every row, and it cannot
        // change without a new adapter.
        holder.bind(wallet, selectedWallet)
        // The listener is replaced on every bind, so a recycled row reports the wallet it
        // currently shows and not an earlier one.
        holder.binding.root.setOnClickListener {
            walletListener.onWalletClick(wallet)
        }
    }
    interface WalletListener {
        fun onWalletClick(wallet: Wallet)
    }
}
