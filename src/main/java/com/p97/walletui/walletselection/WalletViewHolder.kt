/*
 * Holds one data-bound wallet row for a RecyclerView: get inflates the row layout without
 * attaching it to the parent, and bind pushes the row's wallet and the currently selected wallet
 * into the binding.
 */
package com.p97.walletui.walletselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletSelectionBinding

class WalletViewHolder(
    val binding: ListitemWalletSelectionBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(wallet: Wallet?, selectedWallet: Wallet?) {
        binding.wallet = wallet
        binding.walletView.selectedWallet = selectedWallet
        // Applies the bindings now instead of on the next frame, so a recycled row never shows
        // stale data.
        binding.executePendingBindings()
    }

    companion object {
        fun get(parent: ViewGroup): WalletViewHolder {
            val binding = ListitemWalletSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WalletViewHolder(binding)
        }
    }
}
