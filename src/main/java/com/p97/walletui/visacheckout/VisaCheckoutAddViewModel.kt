package com.p97.walletui.visacheckout

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View model of the web-checkout wallet screen (walletsUiModule builds it without arguments): it runs the
 * checkout session that adds a card to the wallet, and the repository registers it when the session succeeds.
 */
class VisaCheckoutAddViewModel : ViewModel(), KoinComponent {
    private val walletsRepository: WalletsRepository by inject()

    val loading = MutableLiveData(false)
    val walletAddedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<String>()

    /** The session is started once per screen; it ends with the checkout's result. */
    private var started = false

    fun addWallet(activity: Activity) {
        if (started) return
        started = true
        viewModelScope.launch {
            loading.value = true
            val result = walletsRepository.initializeVisaCheckout(activity)
            loading.value = false
            if (result.status == Status.SUCCESS) walletAddedEvent.value = Unit else errorEvent.value = result.message
        }
    }
}
