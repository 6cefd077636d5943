/*
 * Row that passes an error text and a click callback to its data-bound layout. build inflates the
 * row without attaching it, because the RecyclerView attaches it later.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBinding

class TransactionHistoryErrorViewHolder(binding: ItemTransactionHistoryErrorBinding) : RecyclerView.ViewHolder(binding.root) {
    private val binding: ItemTransactionHistoryErrorBinding

    init {
        this.binding = binding
    }

    fun bindTo(error: String?, clickListener: View.OnClickListener?) {
        binding.setError(error)
        binding.setCallback(clickListener)
        // Applies the bound values now instead of on the next frame, so the row shows this error
        // before it is laid out.
        binding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun build(parent: ViewGroup): TransactionHistoryErrorViewHolder {
            val binding = ItemTransactionHistoryErrorBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false)
            return TransactionHistoryErrorViewHolder(binding)
        }
    }
}
