package com.p97.ui.qsr.menu

import androidx.recyclerview.widget.DiffUtil
import com.p97.qsr.network.response.Option
import com.p97.qsr.network.response.Product

class ProductsDiffUtil : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        // Throws if either product has no options, and only the first option's quantity is
        // compared.
        val firstOldItem = oldItem.options[0] as Option
        val firstNewItem = newItem.options[0] as Option
        // Other fields are ignored, so a change elsewhere does not rebind the row.
        return firstOldItem.quantity == firstNewItem.quantity
    }
}
