/*
 * Registers a Synchrony card in one coroutine. It fetches a public key, sends the card details
 * with that key, and then checks that the reply holds OTP contacts. If all of that succeeds, it
 * stores the reference number as sessionId and sends the phone selections on onNextStepEvent. If
 * any check fails, it clears loading, sends a localized generic error, fires onErrorEvent and
 * stops.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.walletui.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PhoneSelection
import kotlinx.coroutines.launch

class SynchronyPhoneNumberViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
) : MvvmViewModel(application) {
    val onErrorEvent = SingleLiveEvent<Unit>()

    /**
     * May carry an empty list, since only contacts (not phoneSelections) must be non-empty for
     * this event to fire.
     */
    val onNextStepEvent = SingleLiveEvent<List<PhoneSelection>>()

    /**
     * Written only after a successful registration; stays null until then.
     */
    var sessionId: String? = null

    fun registerSynchrony(
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String?,
    ) = viewModelScope.launch {
        send(loading, true)
        val getPublicKeyResponse = walletModuleRepository.synchronyGetPublicKey()
        // Returning here means synchronyRegister is never called after a failed key request.
        if (!getPublicKeyResponse.isNotNullAndSuccess()) {
            send(loading, false)
            send(error, R.string.error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        // A successful key reply with no publicKey still goes ahead, passing an empty string as
        // the key.
        val response = walletModuleRepository.synchronyRegister(
            getPublicKeyResponse.data?.publicKey.orEmpty(),
            cardNumber,
            cvv,
            expire,
            zipCode.orEmpty()
        )

        if (!response.isNotNullAndSuccess()) {
            send(loading, false)
            send(error, R.string.error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        val synchronyRegisterResponseV5 = response.data!!

        val otpContacts = synchronyRegisterResponseV5.stepWiseResponsePayload?.contacts

        // Registration cannot continue without OTP contacts
        if (otpContacts.isNullOrEmpty()) {
            send(loading, false)
            send(error, R.string.error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        // A null phoneSelections becomes an empty list rather than an error, unlike contacts
        // above.
        val phoneNumbers: List<PhoneSelection> =
            synchronyRegisterResponseV5.stepWiseResponsePayload?.phoneSelections ?: emptyList()

        // Falls back to an empty string, so after this point sessionId is never null.
        sessionId = response.data?.referenceNumber ?: ""
        send(loading, false)
        send(onNextStepEvent, phoneNumbers)
    }
}
