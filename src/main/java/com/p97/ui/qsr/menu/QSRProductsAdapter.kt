/*
 * Feeds products into a RecyclerView through ListAdapter, which diffs each submitted list with
 * ProductsDiffUtil. Rows are built by QSRProductHolder, and an add or remove tap redraws only the
 * tapped row.
 */
package com.p97.ui.qsr.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.Product

internal class QSRProductsAdapter : ListAdapter<Product, QSRProductHolder>(ProductsDiffUtil()) {

    var productClickListener: ProductClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QSRProductHolder =
        QSRProductHolder.generate(parent)

    override fun onBindViewHolder(holder: QSRProductHolder, position: Int) {
        val product = getItem(position)
        // The position is read when the click happens, so it follows any moves since bind time.
        holder.bind(product, productClickListener) {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
        }
    }

    fun update(products: List<Product>?) {
        // A null list is submitted as empty, which clears all rows.
        submitList(products.orEmpty())
    }
}
