/*
 * Backs the add-card screen: it loads the card types the backend supports and submits a new card
 * after checking passcode status. Results reach the UI through LiveData and single-shot events.
 * Each coroutine sets loading true at its start and false on each of its exit paths. cardType,
 * read from the navigation arguments, picks which supported-types endpoint is queried and is
 * passed along when a card is added.
 */
package com.p97.walletui.addcard

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy

import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedCoFCardsResponse

import kotlinx.coroutines.Job

class AddCardViewModel(
    private val application: Application,
    private val passcodeRepository: PasscodeRepository,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    val openCardDetailsEvent = SingleLiveEvent<Int>()
    val startPasscodeFlowEvent = SingleLiveEvent<Unit>()
    val supportedCardTypes = MutableLiveData<SupportedCoFCardsResponse>()
    val addFailedEvent = SingleLiveEvent<Unit>()
    /**
     * Resolved on first access and cached afterwards; it throws IllegalStateException at that
     * point if args is null.
     */
    val cardType by lazy {
        NavArgsLazy(AddCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardType
    }

    fun getSupportedCardTypes(): Job = launchInBackground {
        send(loading, true)
        // Any value other than "p97Fleet", including null or the "null" text default, selects the
        // card-on-file types.
        val resource = if (cardType != "p97Fleet")
            walletModuleRepository.getSupportedCoFCardTypes()
        else
            walletModuleRepository.getSupportedFleetCardTypes()

        if (resource.isNotNullAndSuccess) {
            supportedCardTypes.send(resource.data)
        } else {
            // On failure supportedCardTypes keeps whatever value it held before.
            showError(resource.message, null)
        }
        send(loading, false)
    }

    fun addCard(
        cardNumber: String,
        expDate: String,
        cvv: String,
        zipCode: String
    ) = launchInBackground {
        send(loading, true)
        // Passcode status is refreshed before any card data is sent; a failed check emits
        // addFailedEvent plus an error and stops.
        val passResource = passcodeRepository.updatePassStatus()

        if (!passResource.isNotNullAndSuccess) {
            send(addFailedEvent)
            showError(passResource.message.toString(), null)
            send(loading, false)
            return@launchInBackground
        }

        // An UNSET passcode starts the passcode setup flow instead, and the card is not submitted
        // in this call.
        if (passResource.data == PasscodeStatusResponse.Status.UNSET) {
            send(startPasscodeFlowEvent)
            send(loading, false)
            return@launchInBackground
        }

        val data = CardData(
            cardNumber,
            expDate = expDate,
            cvv = cvv,
            zipCode = zipCode
        )
        // orEmpty turns a null cardType into an empty string, while the "null" text default is
        // passed on unchanged.
        val resource = walletModuleRepository.startAddCardFlow(data, cardType.orEmpty())

        if (resource.isNotNullAndSuccess) {
            application.logAppsFlyerEvent("af_add_payment_info")
            // postValue is used here instead of send, and the posted id is null when the response
            // carries no data.
            openCardDetailsEvent.postValue(resource.data?.userPaymentSourceId)
        } else {
            showError(resource.message.toString(), null)
        }

        // Reached after both success and failure of the add request.
        send(loading, false)
    }
}
