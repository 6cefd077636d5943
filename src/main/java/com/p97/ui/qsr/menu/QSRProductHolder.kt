/*
 * Binds one product row. It shows the product through data binding and sends taps on the row,
 * plus, add and minus controls to a ProductClickListener. It also tags the row with the product
 * key as its transition name. After each add or remove tap it runs the caller's callback, so the
 * adapter can redraw the row.
 */
package com.p97.ui.qsr.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.databinding.ListitemQsrProductBinding

internal class QSRProductHolder(
        val binding: ListitemQsrProductBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(product: Product, productClickListener: ProductClickListener?, listener: () -> Unit) {
        binding.product = product
        // When the first option's quantity is 10, the add container is hidden. With no options,
        // getOrNull yields null, so the container stays shown.
        if (product.options.getOrNull(0)?.quantity == 10) {
            binding.framelayoutAddContainer.hide()
        } else {
            binding.framelayoutAddContainer.show()
        }
        // Listeners are set again on every bind, which replaces the ones from the product this
        // recycled row showed before.
        binding.container.setOnClickListener {
            productClickListener?.onProductClick(product, binding.container)
        }
        binding.textviewPlus.setOnClickListener {
            productClickListener?.onProductAddClick(product, it)
            listener()
        }
        binding.framelayoutAddContainer.setOnClickListener {
            productClickListener?.onProductAddClick(product, it)
            listener()
        }
        binding.textviewMinus.setOnClickListener {
            productClickListener?.onProductRemoveClick(product)
            listener()
        }
        ViewCompat.setTransitionName(binding.container, product.key)
    }

    companion object {
        fun generate(parent: ViewGroup): QSRProductHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ListitemQsrProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return QSRProductHolder(binding)
        }
    }
}
