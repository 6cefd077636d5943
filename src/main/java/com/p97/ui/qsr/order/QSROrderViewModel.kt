/*
 * Shows one quick-service order and runs its refresh, pickup and cancel actions through the
 * repository. initOrder first shows the repository's cached copy and then fetches a fresh one.
 * Each fetch runs on the IO dispatcher and then switches to Main to post the order, an error
 * message or a close event, setting loading to true before the call and back to false after it.
 * Between onStarted and onCleared, push notifications whose id matches the current order trigger a
 * refresh or a receipt event.
 */
package com.p97.ui.qsr.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.CancelOrderResponse
import com.p97.qsr.network.response.Order
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class QSROrderViewModel(application: Application, val qsrRepo: QSRRepository) : MvvmViewModel(application), KoinComponent {

    /**
     * Set by initOrder; updateOrder reads it, so calling updateOrder before initOrder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    val closeEvent = MutableLiveData<Event<Any>>()

    val errorEvent = MutableLiveData<Event<String>>()

    val openReceiptEvent = MutableLiveData<Event<String>>()

    var notificationUpdateOrder: LiveData<String>? = qsrRepo.notificationUpdateOrder

    var notificationNewReceipt: LiveData<String>? = qsrRepo.notificationNewReceipt


    val order = MutableLiveData<Order>()

    override fun onStarted() {
        super.onStarted()
        // observeForever ignores lifecycles, so these observers stay attached until onCleared
        // removes them.
        notificationUpdateOrder?.observeForever(orderPushObserver)
        notificationNewReceipt?.observeForever(receiptObserver)
    }
    override fun onCleared() {
        super.onCleared()
        notificationUpdateOrder?.removeObserver(orderPushObserver)
        notificationNewReceipt?.removeObserver(receiptObserver)
    }

    fun initOrder(orderId: String){
        this.orderId = orderId
        val cashedOrder = qsrRepo.getCashedOrder(orderId)
        // The cached order may be null; it is shown until the fetch replaces it.
        this.order.value = cashedOrder
        updateOrder()
    }

    fun updateOrder(){
        loading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result: Resource<Order> = qsrRepo.getOrder(orderId)
                withContext(Dispatchers.Main) {
                    if (result.status == Status.SUCCESS){
                        // On failure the shown order is kept, and an error is posted only when the
                        // message is non-null.
                        this@QSROrderViewModel.order.postValue(result.data)
                    }else{
                        result.message?.let { errorEvent.postValue(Event(it)) }
                    }
                    this@QSROrderViewModel.loading.postValue(false)
                }
            }

        }
    }

    fun pickupOrder(){
        // Returns without touching loading when no order is loaded yet.
        val order = this@QSROrderViewModel.order.value ?: return

        loading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result: Resource<EmptyRequestResult> = qsrRepo.pickUpOrder(order)
                withContext(Dispatchers.Main) {
                    if (result.status == Status.SUCCESS){
                        // Reads the order again because a push refresh may have replaced it during
                        // the call; arrival is marked locally instead of refetching.
                        val order = this@QSROrderViewModel.order.value
                        if(order != null){
                            order.userArrived = true
                            this@QSROrderViewModel.order.postValue(order)
                        }
                    }else{
                        result.message?.let { errorEvent.postValue(Event(it)) }
                    }
                    this@QSROrderViewModel.loading.postValue(false)
                }
            }

        }
    }

    fun cancelOrder(){
        val order = this@QSROrderViewModel.order.value ?: return

        loading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result: Resource<CancelOrderResponse> = qsrRepo.cancelOrder(order)
                withContext(Dispatchers.Main) {
                    if (result.status == Status.SUCCESS){
                        // On success loading is left true, since the close event ends the screen.
                        this@QSROrderViewModel.closeEvent.postValue(Event(Any()))
                    }else{
                        this@QSROrderViewModel.loading.postValue(false)
                        result.message?.let { errorEvent.postValue(Event(it)) }
                    }
                }
            }
        }
    }

    private fun openReceipt(it: String) {
        this@QSROrderViewModel.openReceiptEvent.postValue(Event(it))
    }

    private val orderPushObserver = Observer<String>{
        // Case-insensitive match, so "AB12" matches "ab12"; a missing order or orderId never
        // matches.
        if (order.value?.orderId.equals(it, true)){
            updateOrder()
        }
    }

    private val receiptObserver = Observer<String>{
        // Receipt pushes are matched against transactionId, not orderId.
        if (order.value?.transactionId.equals(it, true)){
            openReceipt(it)
        }
    }
}
