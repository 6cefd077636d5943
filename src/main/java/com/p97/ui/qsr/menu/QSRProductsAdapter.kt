package com.p97.ui.qsr.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.p97.qsr.network.response.Product

internal class QSRProductsAdapter : ListAdapter<Product, QSRProductHolder>(ProductsDiffUtil()) {

    var productClickListener: ProductClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QSRProductHolder =
        QSRProductHolder.generate(parent)

    override fun onBindViewHolder(holder: QSRProductHolder, position: Int) {
        val product = getItem(position)
        // The captured position is the one at bind time; if items move before a click, a different
        // row may be refreshed.
        holder.bind(product, productClickListener) {
            notifyItemChanged(position)
        }
    }

    fun update(products: List<Product>?) {
        // A null list is shown as empty rather than ignored.
        submitList(products.orEmpty())
    }
}
