package com.p97.ui.qsr.placeorder.itemdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Product
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * One product of a menu: its quantity in the cart, changed one at a time, and the cart's badge.
 */
class OrderItemViewModel(
    application: Application,
    private val qsrRepo: QSRRepository
) : MvvmViewModel(application) {

    val cardEmpty: MutableLiveData<Boolean> = qsrRepo.isCardEmpty
    val itemsQuantity: LiveData<String> = qsrRepo.shoppingCartItemsQuantity.map { it.toString() }
    val quantity = MutableLiveData<Int>()

    fun showProduct(product: Product) {
        quantity.value = qsrRepo.readProductQuantity(product)
    }

    fun addOne(product: Product) {
        qsrRepo.addOneToCart(product)
        quantity.value = qsrRepo.readProductQuantity(product)
    }

    fun removeOne(product: Product) {
        if (qsrRepo.readProductQuantity(product) > 0) {
            qsrRepo.removeOneFromCard(product)
        }
        quantity.value = qsrRepo.readProductQuantity(product)
    }
}
