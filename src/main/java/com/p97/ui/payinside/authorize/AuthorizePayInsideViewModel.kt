/*
 * Drives the pay-inside authorization screen. payInsideRequest asks the payments repository to
 * execute a pay-inside, then publishes the loading flag, a title, the returned code string and the
 * transaction id through LiveData fields. requestTransactionStatus polls the repository for that
 * transaction until an error arrives, pushing each successful response into transactionStatus and
 * firing a one-shot error event when it stops. Wallet, station and location LiveData come straight
 * from the repositories. markSuccessfulPayment only moves the rate-us state forward from NONE.
 */
package com.p97.ui.payinside.authorize

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payinside.R
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Pause between consecutive status requests in the polling loop below.
 */
internal val TRANSACTION_STATUS_REQ_DELAY: Duration = 3.seconds

class AuthorizePayInsideViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val locationRepository: LocationRepository
) : MvvmViewModel(application),
    LiveDataSender,
    KoinComponent {

    var qrCodeStac: MutableLiveData<String> = createField()
    var transactionId: MutableLiveData<String> = createField()
    var title: MutableLiveData<String> = createField()
    val location: LiveData<Location> = locationRepository.getLocation()

    var transactionStatus: MutableLiveData<Resource<TransactionsStatusResponse>> = createField()
    val transactionStatusErrorEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val wallet: LiveData<Wallet?> = paymentsRepository.wallet
    val station: LiveData<Station?> = paymentsRepository.station

    private val _authorizePayInsideEvent: MutableLiveData<Resource<PayInsideResponse>> =
        MutableLiveData()
    val authorizePayInsideEvent: LiveData<Resource<PayInsideResponse>> =
        _authorizePayInsideEvent

    /**
     * A separate IO scope that is not tied to viewModelScope; stopTransaction cancels it, and once
     * cancelled it cannot run new coroutines.
     */
    private val fuelingScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Sets loading before the request so the UI shows progress, and every exit path below sets it
     * back to false.
     */
    fun payInsideRequest() = viewModelScope.launch {
        send(loading, true)
        send(title, localized(R.string.p66_custom_pay_inside_loading_title))
        val res = try {
            paymentsRepository.executePayInside()
        } catch (e: Exception) {
            send(title, localized(R.string.error_something_went_wrong))
            send(loading, false)
            return@launch
        }
        // Only a successful result shows the code description; any other result shows the
        // repository's message as the title.
        if (isNotNullAndSuccess(res)) {
            send(title, localized(R.string.p66_custom_qr_code_description))
            // If a successful result carries no data, the code and id fields keep their previous
            // values; null stac or id becomes an empty string.
            res.data?.let {
                send(qrCodeStac, it.stac ?: "")
                send(transactionId, it.transactionId ?: "")
            }
            send(loading, false)
        } else {
            // error
            send(title, res.message)
            send(loading, false)
        }
    }

    /**
     * Polls until viewModelScope is cancelled or an error status arrives; each call starts another loop, so repeated calls
     * poll in parallel.
     */
    fun requestTransactionStatus(transactionId: String) = viewModelScope.launch {
        while (isActive) {
            val apiResponse =
                paymentsRepository.getTransactionStatus(transactionId)
            // Every continuing branch waits TRANSACTION_STATUS_REQ_DELAY, so a loading status never
            // turns into a tight request loop.
            when (apiResponse.status) {
                Status.SUCCESS -> {
                    send(transactionStatus, apiResponse)
                    delay(TRANSACTION_STATUS_REQ_DELAY)
                } // get status every 3 seconds
                // After an error the loop ends, so the error event fires once.
                Status.ERROR -> {
                    // Cancels fuelingScope before the error event is sent.
                    stopTransaction()
                    send(transactionStatusErrorEvent, true)
                    return@launch
                }
                else -> {
                    delay(TRANSACTION_STATUS_REQ_DELAY)
                }
            }
        }
    }

    /**
     * Calls the repository again on each call, while the location field keeps the LiveData
     * obtained at construction.
     */
    fun getLocationEvent() =
        locationRepository.getLocation()

    fun markSuccessfulPayment() {
        // Only NONE becomes WAITING; any other rate-us state is left unchanged.
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE) {
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    override fun onCleared() {
        // Only fuelingScope needs explicit cancelling here, because viewModelScope is cancelled by
        // the framework when the ViewModel is cleared.
        stopTransaction()
        super.onCleared()
    }

    fun stopTransaction() {
        fuelingScope.cancel()
    }
}
