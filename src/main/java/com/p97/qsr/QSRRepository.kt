/*
 * Keeps a quick-service ordering cart persisted in SharedPreferences as Gson JSON, and loads menus
 * and orders either from the injected API or, when mockBackend is set, from bundled asset JSON
 * after a one-second delay. Cart edits go through readProductQuantity and writeProductQuantity,
 * which keep a product's quantity in its first option and save the set after each change, while
 * shoppingCartItemsQuantity and isCardEmpty report the total and emptiness to observers. Each load
 * is wrapped by callWithErrorHandling into a Resource. A successful order or a station with a
 * different storeId empties the cart, and reloadOrders fills activeOrder, which
 * isntReadyForNewOrder reads.
 */
package com.p97.qsr

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.readFileFromAssets
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.qsr.network.QSRApiServices
import com.p97.qsr.network.request.CancelOrderRequest
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.request.TakeAwayRequest
import com.p97.qsr.network.response.CancelOrderResponse
import com.p97.qsr.network.response.MenuResponse
import com.p97.qsr.network.response.Order
import com.p97.qsr.network.response.OrderResponse
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.network.response.Orders
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.qsr.network.response.Product
import com.p97.qsr.network.response.SubMenuResponse
import com.p97.stations.data.network.response.gasstation.Station
import kotlinx.coroutines.delay
import org.koin.core.component.inject

/**
 * mockBackend swaps every API call for a local asset file, and qsrSupported gates whether
 * reloadOrders fetches anything.
 */
class QSRRepository(
    application: Application,
    val mockBackend: Boolean = false,
    val qsrSupported: Boolean = false
) : BaseRepository(application) {
    /**
     * Koin's inject is lazy, so in mock mode the service is never resolved because no mock branch
     * touches it.
     */
    private val qsrAPI: QSRApiServices by inject()

    private val prefs = application.getSharedPreferences("QSRPrefs", Context.MODE_PRIVATE)

    private val gson = GsonBuilder().create()

    val activeOrder = MutableLiveData<Resource<Order>>()
    /**
     * Only a successful getOrdersList replaces this list, and getCashedOrder reads it without a
     * network call.
     */
    private var ordersCache: List<Order> = emptyList()

    var station: Station? = null
        set(value) {
            // Any storeId change empties the cart, including null to a value. Moving from storeId
            // "A" to "B" clears it, while another station with the same storeId keeps it.
            // clearCard runs before the new station is stored.
            if (value?.storeId != field?.storeId) {
                clearCard()
            }
            field = value
            isCardEmpty.postValue(shoppingCard.isEmpty())
        }

    var notificationNewReceipt: LiveData<String>? = null
    var notificationUpdateOrder: LiveData<String>? = null
    val isCardEmpty = MutableLiveData<Boolean>()

    val shoppingCartItemsQuantity = MutableLiveData<Int>()


    /**
     * Declared after prefs and gson so both exist when restoreCard runs, and before init, which
     * sums this set.
     */
    val shoppingCard: MutableSet<Product> = restoreCard()

    init {
        // shoppingCartItemsQuantity is rebuilt from the restored cart, so after a restart it
        // matches the quantities the cart holds.
        shoppingCartItemsQuantity.value = shoppingCard.sumOf { it.options?.getOrNull(0)?.quantity ?: 0 }
        isCardEmpty.postValue(shoppingCard.isEmpty())
    }

    private fun restoreCard(): MutableSet<Product> {
        val jsonCard = prefs.getString("card", null)
        return if (jsonCard != null) {
            gson.fromJson(jsonCard, object : TypeToken<Set<Product>>() {}.type)
        } else {
            mutableSetOf()
        }
    }

    private fun saveCard(shoppingCard: MutableSet<Product>) {
        val json = gson.toJson(shoppingCard)
        prefs.edit().putString("card", json).apply()
    }

    /**
     * indexOf depends on Product's equality. An absent product gives -1, elementAtOrNull returns
     * null, and the result is 0. The quantity comes from the instance stored in the cart, not from
     * the argument.
     */
    fun readProductQuantity(product: Product): Int {
        val index = shoppingCard.indexOf(product)
        return shoppingCard.elementAtOrNull(index)?.options?.getOrNull(0)?.quantity ?: 0
    }

    /**
     * The argument must have a non-null options list with at least one entry, or the !! throws.
     * Removing and then re-adding replaces the stored instance with the argument carrying the new
     * quantity. A quantity of 0 leaves the product out, and every call persists the whole set.
     */
    private fun writeProductQuantity(product: Product, quantity: Int) {
        product.options!![0].quantity = quantity

        shoppingCard.remove(product)
        if (quantity != 0) {
            shoppingCard.add(product)
        }
        saveCard(shoppingCard)
    }


    fun addOneToCart(item: Product) {
        var currentQuantity: Int = readProductQuantity(item)
        // Each product is capped at 10 units. At 10, adding only reposts emptiness, and neither
        // the counter nor the cart changes.
        if (currentQuantity < 10) {
            // The total counter moves only when the per-product quantity changes, so it stays
            // equal to the sum across products. The !! relies on the init block having set it.
            shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! + 1
            currentQuantity += 1
            writeProductQuantity(item, currentQuantity)
        }
        isCardEmpty.postValue(shoppingCard.isEmpty())
    }

    fun removeOneFromCard(item: Product) {
        var currentQuantity = readProductQuantity(item)
        // At 0 the counter is left alone, but the product is still written with 0, which drops it
        // from the cart and persists.
        if (currentQuantity > 0) {
            shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! - 1
            currentQuantity -= 1
        } else {
            currentQuantity = 0
        }
        writeProductQuantity(item, currentQuantity)
        isCardEmpty.postValue(shoppingCard.isEmpty())
    }

    fun removeProductFromCard(item: Product) {
        // The total quantity counter is reduced by the removed units, so it stays equal to the sum
        // of the remaining quantities.
        shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! - readProductQuantity(item)
        // Writing 0 removes the product from the set, and the next line then reports whether
        // anything is left.
        writeProductQuantity(item, 0)
        isCardEmpty.postValue(shoppingCard.isEmpty())
    }

    /**
     * The counter is posted, so observers see 0 later rather than at once. isCardEmpty is not
     * posted here, so the station setter and placeOrder post it right after calling this.
     */
    fun clearCard() {
        shoppingCartItemsQuantity.postValue(0)
        shoppingCard.clear()
        saveCard(shoppingCard)
    }

    suspend fun loadStoreMenu(storeId: String): Resource<MenuResponse> {
        return callWithErrorHandling {
            // storeId is only sent to the API. The mock always reads the same menu file.
            if (!mockBackend) {
                qsrAPI.getStoreMenu(storeId)
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<MenuResponse>>(
                    application.readFileFromAssets("qsr_menu.json"),
                    object : TypeToken<BaseRequestResult<MenuResponse>>() {}.type
                )
            }
        }
    }

    suspend fun loadSubMenu(storeId: String, menuId: String): Resource<SubMenuResponse> {
        return callWithErrorHandling {
            val result = if (!mockBackend) {
                qsrAPI.getSubMenu(storeId, menuId)
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<SubMenuResponse>>(
                    application.readFileFromAssets("qsr_submenu.json"),
                    object : TypeToken<BaseRequestResult<SubMenuResponse>>() {}.type
                )
            }
            // Cart quantities are copied into the fetched products, so the sub-menu shows what is
            // already in the cart, and products not in the cart get 0. Each product needs a first
            // option, or the !! throws.
            if (result.success) {
                result.response?.menu?.products?.forEach { item ->
                    item.options!![0].quantity = readProductQuantity(item)
                }
            }
            result
        }
    }

    suspend fun placeOrder(
        storeId: String,
        request: PlaceOrderRequest
    ): Resource<PlaceOrderResponse> {
        val result = callWithErrorHandling {
            if (!mockBackend) {
                qsrAPI.placeOrderSuspend(storeId, request)
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<PlaceOrderResponse>>(
                    application.readFileFromAssets(
                        "qsr_place_order.json"
                    ),
                    object : TypeToken<BaseRequestResult<PlaceOrderResponse>>() {}.type
                )
            }
        }
        // Only a SUCCESS status empties the cart. A failed or errored order keeps the items so the
        // user can retry.
        return if (result.status == Status.SUCCESS) {
            clearCard()
            isCardEmpty.postValue(shoppingCard.isEmpty())
            result
        } else {
            result
        }
    }

    suspend fun cancelOrder(order: Order): Resource<CancelOrderResponse> {
        return callWithErrorHandling {
            if (!mockBackend) {
                qsrAPI.cancelOrder(CancelOrderRequest(order.orderId))
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<CancelOrderResponse>>(
                    application.readFileFromAssets(
                        "qsr_order_cancel.json"
                    ),
                    object : TypeToken<BaseRequestResult<CancelOrderResponse>>() {}.type
                )
            }
        }
    }

    suspend fun pickUpOrder(order: Order): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            if (!mockBackend) {
                qsrAPI.takeAway(TakeAwayRequest(order.orderId))
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<EmptyRequestResult>>(
                    application.readFileFromAssets(
                        "qsr_order_takeaway.json"
                    ),
                    object : TypeToken<BaseRequestResult<EmptyRequestResult>>() {}.type
                )
            }
        }
    }

    suspend fun getOrdersList(): Resource<Orders> {
        return callWithErrorHandling {
            val result = if (!mockBackend) {
                qsrAPI.getOrders()
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<Orders>>(
                    application.readFileFromAssets("qsr_orders.json"),
                    object : TypeToken<BaseRequestResult<Orders>>() {}.type
                )
            }
            // A failed fetch leaves the previous cache in place rather than emptying it.
            if (result.success) {
                ordersCache = result.response?.orders ?: emptyList()
            }
            result
        }
    }

    suspend fun reloadOrders() {
        if (!qsrSupported) {
            return
        }
        // The first non-cancelled order becomes the active one, and status and message are passed
        // through. Data is null when the call failed or every order is cancelled.
        val order = getOrdersList()
        activeOrder.postValue(
            Resource(
                order.status,
                order.data?.orders?.firstOrNull { it.orderStatus != OrderStatus.cancelled },
                order.message
            )
        )
    }

    suspend fun getOrder(orderId: String): Resource<Order> {
        val order = callWithErrorHandling {
            if (!mockBackend) {
                qsrAPI.getOrder(orderId)
            } else {
                delay(1000)
                gson.fromJson<BaseRequestResult<OrderResponse>>(
                    application.readFileFromAssets("qsr_order.json"),
                    object : TypeToken<BaseRequestResult<OrderResponse>>() {}.type
                )
            }
        }
        // The OrderResponse wrapper is unwrapped so callers get the Order itself, with the same
        // status and message.
        return Resource(order.status, order.data?.order, order.message)
    }

    /**
     * The match ignores case, so "ab12" finds "AB12". The result is null when the id isn't in the
     * last successful list.
     */
    fun getCashedOrder(orderId: String) =
        ordersCache.asSequence().firstOrNull { it.orderId.equals(orderId, true) }

    // Returns a title and body explaining why a new order can't be started, or null when it can
    fun isntReadyForNewOrder(): Pair<String, String>? {
        val currentOrder = activeOrder.value
        // A loaded SUCCESS with no order, or a cancelled or complete one, allows a new order. A
        // SUCCESS holding any other order status asks the user to finish it first. A null value,
        // meaning nothing has been posted yet, or a non-success status gives the unavailable
        // message.
        return if (currentOrder != null && currentOrder.status == Status.SUCCESS && (currentOrder.data == null || currentOrder.data?.orderStatus == OrderStatus.cancelled || currentOrder.data?.orderStatus == OrderStatus.complete)) {
            null
        } else if (currentOrder?.status == Status.SUCCESS) {
            Pair(
                R.string.qsr_finish_order_title.localized(),
                R.string.qsr_finish_order_body.localized()
            )
        } else {
            Pair(
                R.string.qsr_order_status_unavailable_title.localized(),
                R.string.qsr_order_status_unavailable_body.localized()
            )
        }
    }
}
