/*
 * Loads one submenu's products for the repository's station on the IO dispatcher and exposes them
 * as a LiveData Resource, from which a screen state is derived. It also reflects cart emptiness
 * and item count. Adding or removing a product changes the repository cart first, then re-emits
 * the current product list so observers redraw quantities. menuId must be set before loadList, or
 * no request starts.
 */
package com.p97.ui.qsr.menu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Product
import com.p97.qsr.network.response.SubMenuResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QSRProductsViewModel(application: Application, private val qsrRepo: QSRRepository) :
    MvvmViewModel(application) {

    val station: Station? = qsrRepo.station
    var menuId: String? = null
    private val _products = MutableLiveData<Resource<SubMenuResponse>>()
    val products: LiveData<Resource<SubMenuResponse>> = _products
    /**
     * Starts from the cart's contents at construction and is refreshed after each load, add and
     * remove.
     */
    private val _cardEmpty = MutableLiveData(qsrRepo.shoppingCard.isEmpty())
    val cardEmpty: LiveData<Boolean> = _cardEmpty

    val itemsQuantity : LiveData<String> = qsrRepo.shoppingCartItemsQuantity.map { it.toString() }

    /**
     * Checks run in order, so error and loading win over an empty list; null data or null products
     * give READY, since the comparison with true is false.
     */
    val state: LiveData<BaseRepository.State> = products.map {
        when {
            it.status == Status.ERROR -> BaseRepository.State.ERROR
            it.status == Status.LOADING -> BaseRepository.State.LOADING
            it.data?.menu?.products?.isEmpty() == true -> BaseRepository.State.EMPTY
            else -> {
                BaseRepository.State.READY
            }
        }
    }

    fun loadList() {
        loadList(null)
    }

    private fun loadList(storeId: String? = null) {
        _cardEmpty.postValue(qsrRepo.shoppingCard.isEmpty())
        // Keeps the previous data while loading, so an existing list stays visible during a
        // reload.
        _products.postValue(Resource.loading(_products.value?.data))
        // With no storeId, a null station or station storeId throws here.
        val id = storeId ?: station?.storeId!!
        menuId?.let {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val result = qsrRepo.loadSubMenu(id, it)
                    withContext(Dispatchers.Main) {
                        _products.postValue(result)
                    }
                }
            }
        }
    }

    fun addProduct(item: Product) {
        qsrRepo.addOneToCart(item)
        updateItem(item)
        _cardEmpty.postValue(qsrRepo.shoppingCard.isEmpty())
    }

    private fun updateItem(item: Product) {
        // Rebuilds the product list with equal items swapped for the passed instance, then re-sets
        // the same Resource to notify products and state observers; setting value requires the
        // main thread.
        val value = _products.value
        if (value?.data?.menu?.products != null) {
        value?.data?.menu?.products = value?.data?.menu?.products!!.map {
            if (it == item) {
                return@map item
            }
                it
            }
        }
        _products.value = value
    }

    fun removeItemFromCard(item: Product) {
        qsrRepo.removeOneFromCard(item)
        updateItem(item)
        _cardEmpty.postValue(qsrRepo.shoppingCard.isEmpty())
    }

    /**
     * Reads the count from the repository cart, not from the product list.
     */
    fun getProductQuantity(product: Product): Int {
        return qsrRepo.readProductQuantity(product)
    }

}
