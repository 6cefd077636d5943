/*
 * Drives the pay-at-pump authorization screen. It exposes the payment state that
 * PaymentsRepository holds, then runs authorization on viewModelScope. After that it polls
 * transaction status on a separate IO scope. The view model shares the loading, error and event
 * LiveData with the screen. The polling scope is not tied to the view model's lifecycle, so
 * stopTransaction cancels it, either on an error or in onCleared. A cancelled scope cannot start
 * new jobs, so transactionStatus polls at most once per view model.
 */
package com.p97.ui.payatpump.authorize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.response.Wallet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The wait between status requests, applied after every outcome.
 */
internal val TRANSACTION_STATUS_REQ_DELAY = 3.toDuration(DurationUnit.SECONDS)

class AuthorizePayAtPumpPaymentViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    val amount: LiveData<Double?> = paymentsRepository.amount
    val wallet: LiveData<Wallet?> = paymentsRepository.wallet
    val station: LiveData<Station?> = paymentsRepository.station

    val currentPumpNumber: LiveData<Int?> = paymentsRepository.currentPumpNumber

    private val _paymenAythorization = MutableLiveData<Any>()
    val paymenAythorization: LiveData<Any> = _paymenAythorization

    private val _authorizePayAtPumpEvent = MutableLiveData<Resource<PayAtPumpResponse>>()
    val authorizePayAtPumpEvent: LiveData<Resource<PayAtPumpResponse>> = _authorizePayAtPumpEvent

    private val _transactionStatusEvent = MutableLiveData<Resource<TransactionsStatusResponse>>()
    val transactionStatusEvent: LiveData<Resource<TransactionsStatusResponse>> = _transactionStatusEvent

    val transactionStatusErrorEvent = SingleLiveEvent<String>()

    // This scope is independent of viewModelScope, so it has to be cancelled by hand.
    private val fuelingScope = CoroutineScope(Dispatchers.IO)

    fun authPayAtPump(): Job = viewModelScope.launch {
        send(loading, true)

        // Loyalty prompts are submitted only when a prompt request exists. If they fail, the error
        // is shown, loading is cleared and the payment is skipped.
        paymentsRepository.promptRequest?.apply {
            val response = loyaltyRepository.selectLoyaltyPrompts(this)

            if (response.status != Status.SUCCESS) {
                send(error, response.message)
                send(loading, false)
                return@launch
            }
        }

        // executePayAtPump returns a Resource, which is published whatever its status.
        _authorizePayAtPumpEvent.value = paymentsRepository.executePayAtPump()
        send(loading, false)
    }

    // Polls the transaction status until the fueling scope is cancelled.
    fun transactionStatus(transactionId: String): Job = fuelingScope.launch {
        while (isActive) {
            send(loading, true)
            with(paymentsRepository.getTransactionStatus(transactionId)) {
                when (status) {
                    Status.ERROR -> {
                        stopTransaction()
                        // errorKey is preferred over message, and an empty string is used when
                        // both are null.
                        send(transactionStatusErrorEvent, getLocalizedString((errorKey ?: message).orEmpty()))
                        // The scope was just cancelled, so this delay throws a cancellation and
                        // the loop ends.
                        delay(TRANSACTION_STATUS_REQ_DELAY)
                    }
                    Status.SUCCESS -> {
                        // A success does not stop polling. The screen keeps getting updates every
                        // three seconds until something calls stopTransaction.
                        send(_transactionStatusEvent, this)
                        delay(TRANSACTION_STATUS_REQ_DELAY)
                    }
                    else -> delay(TRANSACTION_STATUS_REQ_DELAY)
                }
            }
        }
    }

    fun reset() = paymentsRepository.reset()

    fun markSuccessfulPayment() {
        // Only the NONE state is moved to WAITING. Any other rate-us state is left unchanged.
        paymentsRepository.isRateUs().let {
            if (it == PaymentsRepository.RateUsState.NONE)
                paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    override fun onCleared() {
        // Cancelling here stops polling when the screen goes away, because viewModelScope does not
        // cover fuelingScope.
        stopTransaction()
        super.onCleared()
    }

    fun stopTransaction() {
        fuelingScope.cancel()
        send(loading, false)
    }
}
