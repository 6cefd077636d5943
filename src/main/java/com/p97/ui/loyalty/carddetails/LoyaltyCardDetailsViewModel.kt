/*
 * Finds the user's KRS-type loyalty cards and fetches a points balance for them, using the PIN and
 * last name stored in LoyaltyDataManager; it also deletes a card. Results go out through LiveData:
 * the card, a balance string in US number format, one-shot error and deleted events, and a flag
 * asking the screen for validation when no PIN is stored. Both launchers turn the inherited
 * loading state on before their repository calls and off when they finish.
 */
package com.p97.ui.loyalty.carddetails

import android.app.Application
import android.icu.text.NumberFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.Log
import com.p97.common.utils.PinEncryption
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Holds the last KRS card that loadKRSPoints reached; it is set with postValue, so observers
     * receive it asynchronously.
     */
    val loyaltyCard = MutableLiveData<LoyaltyCard>()

    private val _loyaltyBalanceLiveData: MutableLiveData<String> = MutableLiveData()
    val loyaltyBalanceLiveData: LiveData<String> = _loyaltyBalanceLiveData

    private val _loyaltyCardInfoErrorEvent = SingleLiveEvent<String>()
    val loyaltyCardInfoErrorEvent: LiveData<String> = _loyaltyCardInfoErrorEvent

    private val _loyaltyCardDeletedEvent = SingleLiveEvent<Boolean>()
    val loyaltyCardDeletedEvent: LiveData<Boolean> = _loyaltyCardDeletedEvent

    /**
     * Starts false, so the screen only asks for validation after loadKRSPoints finds no stored
     * PIN.
     */
    private val _loyaltyNeedValidationLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val loyaltyNeedValidationLiveData: LiveData<Boolean> = _loyaltyNeedValidationLiveData

    fun loadKRSPoints() = viewModelScope.launch {
        send(loading, true)
        val loyaltyCardResources = loyaltyRepository.getLoyaltyCards()
        val loyaltyCards = loyaltyCardResources.data?.loyaltyCards
        // A failed request leaves data null, so it also ends here: loading is cleared and no error
        // event is sent.
        if(loyaltyCards == null || loyaltyCards.isEmpty()) {
            send(loading, false)
            return@launch
        }

        // Each KRS card overwrites the card and the balance in turn, so with several KRS cards the
        // last one processed wins; cards of other program types are skipped.
        loyaltyCards.forEach { loyaltyCard ->

            //only KRS cards are handled here
            if(loyaltyCard.loyaltyProgramType?.contains("KRS") == true) {
                loyaltyCard.let {
                    this@LoyaltyCardDetailsViewModel.loyaltyCard.postValue(it)
                    val krsHolderInformation = LoyaltyDataManager(getApplication()).krsHolderInfo

                    //build the security data from the saved card holder info
                    val securityData = if (krsHolderInformation != null && krsHolderInformation.lastName != null && krsHolderInformation.pinCode != null) {
                        val pinEncryption = PinEncryption()
                        LoyaltyProfileRequest.SecurityData(pinEncryption.decryptPin(krsHolderInformation.pinCode!!),
                            krsHolderInformation.lastName!!)
                    } else {
                        null
                    }

                    //create the request
                    val loyaltyProfileRequest = LoyaltyProfileRequest(
                        loyaltyCard.secondaryDisplayText ?: "", securityData)

                    // If the card has an id, it is posted to the repository's shared
                    // rewardCardInfo before the balance request.
                    loyaltyCard.loyaltyCardId?.let {
                            loyaltyCardId-> loyaltyRepository.rewardCardInfo.postValue(RewardCardInfo(loyaltyCardId))
                    }

                    val info = LoyaltyDataManager(getApplication()).krsHolderInfo

                    // The holder info is read again here; if no PIN is stored, the loop stops at
                    // this KRS card, sets the validation flag and skips the balance request.
                    if (info?.pinCode != null) {
                        // Setting value directly works because viewModelScope runs this coroutine
                        // on the main thread by default.
                        _loyaltyNeedValidationLiveData.value = false

                        val pointsResource = loyaltyRepository.loyaltyProfile(loyaltyProfileRequest)
                        if (pointsResource.status == Status.SUCCESS && pointsResource.data != null) {
                            // The US number format groups thousands with commas, so a balance of
                            // 12345 is shown as "12,345".
                            send(_loyaltyBalanceLiveData, NumberFormat.getNumberInstance(Locale.US).format(pointsResource.data?.balance))
                        } else {
                            // A response without a message sends an empty string, and the loop
                            // then moves on to any later card.
                            _loyaltyCardInfoErrorEvent.value = pointsResource.message ?: ""
                        }
                    } else {
                        _loyaltyNeedValidationLiveData.value = true
                        send(loading, false)
                        return@launch
                    }
                }
            }
        }

        send(loading, false)
    }

    /**
     * The card id is sent as an empty string when it is missing, and loading is cleared before the
     * result is checked.
     */
    fun deleteLoyaltyCard(loyaltyCard: LoyaltyCard) = viewModelScope.launch {
        send(loading,true)
        val data: MutableMap<String, String> = HashMap()
        data["loyaltyCardId"] = loyaltyCard.loyaltyCardId ?: ""
        val resources = loyaltyRepository.deleteLoyaltyCard(loyaltyCard.loyaltyCardId ?: "")
        send(loading,false)
        if (isNotNullAndSuccess(resources)) {
            _loyaltyCardDeletedEvent.value = true
            // card deleted, clear the saved KRS registration
            LoyaltyDataManager(getApplication()).krsRegistered = null
            Log.debugFormat("Delete loyalty  200")
        } else {
            // A null response also ends here and sends an empty message.
            _loyaltyCardInfoErrorEvent.value = resources?.message ?: ""
        }

    }

}
