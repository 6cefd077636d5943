/*
 * Drives the add-prepaid-card screen. addCard runs in viewModelScope: it raises the loading flag,
 * wraps the entered number, expiry and CVV into CardData, calls the repository, and on success
 * with a payment source id posts that id once through openCardDetailsEvent; otherwise it puts the
 * response message into error. The two input-error LiveData are written only by the view's set and
 * clear calls.
 */
package com.p97.walletui.prepaidcard.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.V5WalletRegisterResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddGiftCardViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> = _cardNumberInputError

    private val _securityCodeInputError = MutableLiveData<Any>()
    val securityCodeInputError: LiveData<Any> = _securityCodeInputError

    private val _openCardDetailsEvent = SingleLiveEvent<Int>()
    val openCardDetailsEvent: LiveData<Int> = _openCardDetailsEvent

    fun addCard(cardNumber: String, expDate: String, cvv: String): Job =
        viewModelScope.launch {

            send(loading, true)

            // The fourth CardData field is passed as an empty string.
            val cardData = CardData(cardNumber, expDate, cvv, "")
            val response = walletModuleRepository.startAddPrePaidCardFlow(cardData)

            if (response.isNotNullAndSuccess()) {
                val data: V5WalletRegisterResponse? = response.data
                // A successful response without data or without an id still counts as a failure
                // and shows the response message.
                if (data?.userPaymentSourceId != null) {
                    // postValue goes through SingleLiveEvent, so a given id reaches the details
                    // navigation only once, not again when an observer re-subscribes.
                    _openCardDetailsEvent.postValue(response.data?.userPaymentSourceId ?: 0)
                } else error.value = response.message
            } else {
                error.value = response.message
            }

            // Runs after both branches, so the loading flag is cleared on success and on failure
            // alike.
            send(loading, false)
        }

    fun clearCardNumberInputError() {
        // Clearing writes an empty string rather than null, so observers always receive a non-null
        // value.
        _cardNumberInputError.value = ""
    }

    fun setCardNumberInputError(errorMsg: String) {
        _cardNumberInputError.value = errorMsg
    }

    fun clearSecurityCodeInputError() {
        _securityCodeInputError.value = ""
    }

    fun setSecurityCodeInputError(errorMsg: String) {
        _securityCodeInputError.value = errorMsg
    }
}
