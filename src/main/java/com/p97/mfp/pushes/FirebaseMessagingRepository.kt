/*
 * Carries push-notification events from the messaging service to UI observers through three
 * single-shot LiveData channels. The service calls a post method, and screens observe the matching
 * read-only property. Because posting uses postValue, the calls are allowed from background
 * threads, and delivery to observers happens on the main thread.
 */
package com.p97.mfp.pushes

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.data.network.AuthApiServices

class FirebaseMessagingRepository(
    application: Application,
    private val apiServices: AuthApiServices,
    private val prefsRepository: PrefsRepository
) : BaseRepository(application) {

    /**
     * Each event holds the id of a new receipt. Being a SingleLiveEvent, it is meant to be handled
     * once rather than replayed as state.
     */
    private val _notificationNewReceipt = SingleLiveEvent<String>()
    val notificationNewReceipt: LiveData<String> get() = _notificationNewReceipt

    /**
     * Each event is a title-then-body pair from a plain notification.
     */
    private val _notificationNewMsg = SingleLiveEvent<Pair<String, String>>()
    val notificationNewMsg: LiveData<Pair<String, String>> get() = _notificationNewMsg

    private val _notificationUpdateOrder = SingleLiveEvent<String>()
    val notificationUpdateOrder: LiveData<String> get() = _notificationUpdateOrder

    /**
     * Sends the order id to whoever observes notificationUpdateOrder.
     */
    fun postUpdateOrder(orderId: String) {
        _notificationUpdateOrder.postValue(orderId)
    }

    fun postNewReceipt(receiptId: String) {
        _notificationNewReceipt.postValue(receiptId)
    }

    fun postNewMsg(title: String, message: String) {
        _notificationNewMsg.postValue(Pair(title, message))
    }
}
