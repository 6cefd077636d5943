/*
 * Row for one Transaction. bindTo passes the click listener, the transaction and the header flag
 * to the data-bound layout, and hides the amount when fuel prices are off. It also sets the
 * container's transition name to the transaction id. The constructor is private, so instances come
 * only from build, which inflates the row without attaching it to the parent.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.transactions.data.response.Transaction
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding

class TransactionHistoryViewHolder private constructor(binding: ListitemTransactionsHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
    private val binding: ListitemTransactionsHistoryBinding

    init {
        this.binding = binding
    }

    fun bindTo(
        clickListener: View.OnClickListener?,
        item: Transaction,
        showGroupHeader: Boolean?,
        showFuelPrices: Boolean = true,
    ) {
        binding.setClickListener(clickListener)
        binding.setTransaction(item)
        binding.setIsShowGroupHeader(showGroupHeader)
        // GONE, unlike INVISIBLE, also frees the amount's space in the layout.
        binding.textviewAmount.visibility = if (showFuelPrices) View.VISIBLE else View.GONE
        // Applies the bound values now, so the row shows this transaction before it is laid out.
        binding.executePendingBindings()
        // The transition name is the transaction id, so rows get distinct names only when their
        // ids are distinct.
        ViewCompat.setTransitionName(binding.container, item.transactionId)
    }

    companion object {
        @JvmStatic
        fun build(parent: ViewGroup): TransactionHistoryViewHolder {
            val binding = ListitemTransactionsHistoryBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false)
            return TransactionHistoryViewHolder(binding)
        }
    }
}
