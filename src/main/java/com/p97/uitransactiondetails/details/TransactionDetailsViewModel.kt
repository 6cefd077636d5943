package com.p97.uitransactiondetails.details

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The receipt of one transaction: its details with line items, and sending it by email.
 */
class TransactionDetailsViewModel(
    application: Application,
    private val transactionDetailsRepository: TransactionDetailsRepository
) : MvvmViewModel(application) {
    val status = createField<Status>()
    val transactionDetails = createField<TransactionDetails>()
    val receiptSentEvent = SingleLiveEvent<Unit>()

    fun loadTransactionDetails(transactionId: String) = launchInBackground {
        send(loading, true)
        val result = transactionDetailsRepository.getTransactionDetails(transactionId)
        if (result.status == Status.SUCCESS) {
            result.data?.let { send(transactionDetails, it) }
        }
        send(status, result.status)
        send(loading, false)
    }

    fun sendReceiptToEmail() = launchInBackground {
        val transactionId = transactionDetails.value?.transactionId ?: return@launchInBackground
        send(loading, true)
        val result = transactionDetailsRepository.sendReceiptToEmail(transactionId)
        if (result.status == Status.SUCCESS) {
            receiptSentEvent.postValue(Unit)
        } else {
            showError(result.message, null)
        }
        send(loading, false)
    }
}
