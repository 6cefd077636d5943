/*
 * Sends a card number, expiry date and ZIP code to the wallets repository and publishes the
 * registered wallet through LiveData for the screen to observe. addCard runs in the background and
 * turns loading on and off around the call. A response that is not a success, or that has no data,
 * goes to showError and leaves wallet unchanged.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.V5WalletRegisterResponse
import kotlinx.coroutines.Job

class ApplyAndBuyAddCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository

) : MvvmViewModel(application) {
    val wallet: MutableLiveData<V5WalletRegisterResponse> = createField<V5WalletRegisterResponse>()

    fun addCard(cardNumber: String, expDate: String, zipCode: String): Job = launchInBackground {
        send(loading, true)
        val cardData = CardData(cardNumber = cardNumber, expDate = expDate, cvv = "", zipCode = zipCode)
        val walletRegistrationResponse = walletsRepository.startAddApplyAndBuyFlow(cardData = cardData)
        val data = walletRegistrationResponse.data
        if (walletRegistrationResponse.status == Status.SUCCESS && data != null) {
            send(wallet, data)
        } else {
            showError(walletRegistrationResponse.message, null)
        }
        // This runs after either branch, so loading is cleared whether the wallet was sent or an
        // error was shown.
        send(loading, false)
    }
}
