/*
 * Callback contract for product rows: open a product, add one using its view, or remove one.
 */
package com.p97.ui.qsr.menu

import android.view.View
import com.p97.qsr.network.response.Product

interface ProductClickListener {
    fun onProductClick(item: Product, view: View)
    fun onProductAddClick(item: Product, view: View)
    fun onProductRemoveClick(item: Product)
}
