/*
 * Builds a place-order request from a wallet, funding provider, pickup date and sale items, and
 * stores it with the station's store id in `order`. `authorizeOrder` then sends that stored
 * request through the repository and maps the result onto the title, subtitle, image and retry
 * fields and the one-shot events. `initOrder` must run first with a station that has a store id.
 * Otherwise `authorizeOrder` does nothing.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.WalletRequest
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.qsr.network.response.SaleItem
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.qsr.R
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthorizeOrderViewModel(application: Application, private val qsrRepo: QSRRepository) :
    MvvmViewModel(application) {

    /**
     * Pairs the store id with the built request so that a retry resends exactly the same request.
     */
    class PlaceOrderData(val storeId: String, val request: PlaceOrderRequest)

    lateinit var placeOrderLiveData: LiveData<Resource<PlaceOrderResponse>>

    /**
     * Read once from the repository when the view model is created.
     */
    var station: Station? = qsrRepo.station
    var title = createField<String?>()
    var subTitle = createField<String?>()
    var imageVisibility = createField<Boolean?>()
    var retryVisibility = createField<Boolean?>()

    val order = MutableLiveData<PlaceOrderData>()
    val errorEvent = MutableLiveData<Event<String>>()
    val closeEvent = MutableLiveData<Event<PlaceOrderResponse>>()

    fun initOrder(
        wallet: Wallet,
        pinToken: String?,
        supportedFunding: SupportedFunding,
        date: Date,
        saleItems: Array<SaleItem>,
        gpToken: String? = null
    ) {
        // Hides the success image so a new order starts in the pending state. The pickup time is
        // truncated by integer division, so 90_999 ms becomes 90 s.
        imageVisibility.postValue(false)
        // pickup time is sent in seconds
        val request = PlaceOrderRequest(
            date.time / 1000L,
            saleItems,
            gpToken,
            WalletRequest(
                FundingPayload(wallet.userPaymentSourceId, pinToken, gpToken),
                supportedFunding.fundingProviderName
            )
        )
        // With no station or store id, `order` keeps its previous value, and any earlier order
        // would still be sent.
        station?.storeId?.let { storeId ->
            order.value = PlaceOrderData(storeId, request)
        }
    }

    fun authorizeOrder() {
        // Without an order set by `initOrder`, the call has no effect and the loading state is not
        // shown.
        order.value?.let { orderData ->
            retryVisibility.postValue(false)
            title.postValue(getLocalizedString(R.string.map_loading_title))
            subTitle.postValue(getLocalizedString(R.string.map_please_wait_label))
            loading.postValue(true)
            viewModelScope.launch {
                // The repository call runs off the main thread, and the UI fields are then updated
                // back on Main.
                withContext(Dispatchers.IO) {
                    val resource = qsrRepo.placeOrder(orderData.storeId, orderData.request)
                    withContext(Dispatchers.Main) {
                        when {
                            resource.status == Status.SUCCESS -> {
                                // The success state is applied only while an order is still held.
                                // Re-posting it re-notifies observers of `order`.
                                order.value?.let {
                                    retryVisibility.postValue(false)
                                    title.postValue(getLocalizedString(R.string.map_success_label))
                                    // Clears the loading subtitle left by the pending state.
                                    subTitle.postValue("")
                                    imageVisibility.postValue(true)
                                    // The response is wrapped in an `Event` so that observers
                                    // handle the close once.
                                    closeEvent.postValue(Event(resource.data!!))
                                    order.postValue(it)
                                }
                            }
                            // A failed result shows the error text and the retry button; the error
                            // event is sent only when a message is present.
                            else -> {
                                title.postValue(getLocalizedString(R.string.map_pay_error))
                                subTitle.postValue(resource.message)
                                resource.message?.let { errorEvent.postValue(Event(it)) }
                                retryVisibility.postValue(true)
                            }
                        }
                        // Cleared on every outcome.
                        loading.postValue(false)
                    }
                }
            }
        }
    }
}
