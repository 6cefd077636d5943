/*
 * Displays an order's sale items in a RecyclerView and diffs each submitted list so that only
 * changed rows are rebound. Rows are matched by p97StandardId and treated as unchanged while their
 * quantity is equal. Each row inflates a data-binding layout, and its holder pushes the item into
 * that binding.
 */
package com.p97.ui.qsr.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.SaleItem
import com.p97.ui.qsr.databinding.ListitemOrderBinding

class QSROrderAdapter : ListAdapter<SaleItem, QSROrderAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SaleItem>() {
            override fun areItemsTheSame(oldItem: SaleItem, newItem: SaleItem): Boolean {
                // Row identity is keyed on p97StandardId, so two items with the same id count as
                // the same row, which is then moved rather than re-inserted.
                return oldItem.p97StandardId == newItem.p97StandardId
            }

            override fun areContentsTheSame(oldItem: SaleItem, newItem: SaleItem): Boolean {
                // Only quantity is compared, so if an item keeps its id and quantity, it is not
                // rebound even when other fields differ.
                return oldItem.quantity == newItem.quantity
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ListitemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SaleItem) {
            binding.item = item
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // never shows the previous item's values.
            binding.executePendingBindings()
        }
    }
}
