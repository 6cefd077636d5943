/*
 * Tells a RecyclerView list adapter which Product rows are the same item and whether a row needs
 * redrawing.
 */
package com.p97.ui.qsr.menu

import androidx.recyclerview.widget.DiffUtil
import com.p97.qsr.network.response.Option
import com.p97.qsr.network.response.Product

class ProductsDiffUtil : DiffUtil.ItemCallback<Product>() {

    /**
     * Identity relies on Product's own equals, so any field that equals compares makes two rows
     * different items.
     */
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }

    /**
     * Two products with no options both yield null here and count as unchanged.
     */
    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        // Only the first option's quantity is compared; a product without options has none.
        val firstOldItem = oldItem.options.getOrNull(0) as Option?
        val firstNewItem = newItem.options.getOrNull(0) as Option?
        return firstOldItem?.quantity == firstNewItem?.quantity
    }
}
