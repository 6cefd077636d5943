/*
 * Loads the user's loyalty cards, picks the Club CITGO card, fetches its profile to show a
 * discount balance, and deletes the card on request. loadLoyaltyCards runs first: it shares the
 * chosen card through the repository's loyaltyCard LiveData and then calls loadLoyalty.
 * loadLoyalty routes the profile result either to the balance and loyaltyCardResponse or to one of
 * several error outputs. deleteLoyaltyCard reads the card id from loyaltyCardResponse, so it
 * depends on a profile having been loaded first. The loading flag is set around each repository
 * call.
 */
package com.p97.ui.loyalty.pdi.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import org.koin.core.component.inject
import kotlin.math.roundToInt

class PDICardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), org.koin.core.component.KoinComponent {

    /**
     * Resolved through Koin on first use and read only by deleteLoyaltyCard for the program id.
     */
    private val config: LoyaltyConfig by inject()

    /**
     * Holds the last loaded profile; a generic profile failure resets it to null, and
     * deleteLoyaltyCard takes the card id from it.
     */
    val loyaltyCardResponse = MutableLiveData<LoyaltyProfileResponse?>()

    private val _loyaltyBalanceLiveData: MutableLiveData<String> = MutableLiveData()
    val loyaltyBalanceLiveData: LiveData<String> = _loyaltyBalanceLiveData

    private val _loyaltyCardInfoErrorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val loyaltyCardInfoErrorEvent: LiveData<String> = _loyaltyCardInfoErrorEvent

    private val _loyaltyCardDeletedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loyaltyCardDeletedEvent: LiveData<Boolean> = _loyaltyCardDeletedEvent

    private val _loyaltyNeedValidationLiveData = MutableLiveData(false)
    val loyaltyNeedValidationLiveData: LiveData<Boolean> = _loyaltyNeedValidationLiveData

    private val _loyaltyExpireEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val loyaltyExpireEvent: LiveData<Unit> = _loyaltyExpireEvent

    private val _emailVerificationError = MutableLiveData<String>()
    val emailVerificationError: LiveData<String>
        get() = _emailVerificationError


    val openRefreshEvent = SingleLiveEvent<String>()

    val initEmptyState = SingleLiveEvent<Boolean>()
    val addCardEvent = SingleLiveEvent<Unit>()
    val errorCardsEvent = SingleLiveEvent<Boolean>()


    /**
     * On the early-return failure path, loading is cleared here; on the card-found path,
     * loadLoyalty clears it instead.
     */
    fun loadLoyaltyCards() = launchInBackground {
        send(loading, true)
        val response = loyaltyRepository.getLoyaltyCards()

        if (response.status != Status.SUCCESS || response.data == null) {
            send(initEmptyState, true)
            send(errorCardsEvent, true)
            send(loading, false)
            return@launchInBackground
        } else {
            send(errorCardsEvent, false)
        }
        // Only the first card whose program name exactly equals "Club CITGO" is used; all other
        // cards are ignored.
        val card = response.data
            ?.loyaltyCards
            ?.find { it.loyaltyProgramName == "Club CITGO" }

        if (card != null) {
            send(initEmptyState, false)
            // postValue is used because this runs in a background block, and the copy carries only
            // the listed fields.
            loyaltyRepository.loyaltyCard.postValue(
                LoyaltyCard(
                    loyaltyCardId = card.loyaltyCardId,
                    mainDisplayText = card.mainDisplayText,
                    secondaryDisplayText = card.secondaryDisplayText,
                    loyaltyProgramName = card.loyaltyProgramName,
                    loyaltyProgramType = card.loyaltyProgramType,
                    barCode = card.barCode,
                    isActive = card.isActive,
                    loyaltyProgramId = card.loyaltyProgramId
                )
            )
            loadLoyalty(card)
        } else {
            send(initEmptyState, true)
            send(loading, false)
        }
    }

    private suspend fun loadLoyalty(loyaltyCard: LoyaltyCard) {
        send(loading, true)

        // A null card id is sent as an empty string, together with a default-constructed
        // SecurityData.
        val request = LoyaltyProfileRequest(
            loyaltyCardId = loyaltyCard.loyaltyCardId ?: "",
            securityData = LoyaltyProfileRequest.SecurityData(),
            loyaltyProgramId = loyaltyCard.loyaltyProgramId
        )

        val result = loyaltyRepository.loyaltyProfile(request)

        if (result.status == Status.SUCCESS && result.data != null) {
            send(_loyaltyBalanceLiveData, getFormattedBalance(result))
            send(loyaltyCardResponse, result.data!!)
        } else {
            // Credential and email-verification errors leave loyaltyCardResponse unchanged; any
            // other failure clears it and emits the error key, or the message if there is no key.
            if (result.errorKey == "excentus_login_credentials_required") {
                send(_loyaltyExpireEvent, Unit)
            } else if (result.errorKey == "excentus_email_verification_required") {
                send(_emailVerificationError, result.errorKey ?: result.message)
            } else {
                send(loyaltyCardResponse, null)
                send(_loyaltyCardInfoErrorEvent, result.errorKey ?: result.message)
            }
        }

        send(loading, false)
    }

    fun openRefreshDialog() {
        // Reuses the last emitted card-info error as the dialog text, or an empty string if none
        // has been emitted.
        send(openRefreshEvent, _loyaltyCardInfoErrorEvent.value ?: "")
    }

    /**
     * Example: an amount of 0.456 becomes 45.6, rounds to 46 and yields "46" plus the cents
     * suffix; a null amount yields "0" plus the cents suffix.
     */
    private fun getFormattedBalance(result: Resource<LoyaltyProfileResponse>): String {
        val money =
            (result.data?.cpgDiscountAmount ?: 0.0)
                .let { (it * 100).roundToInt() }
                .let {
                    // Example: 1.5 becomes 150, which is over 99, so the raw amount "1.5" is shown
                    // with the dollars suffix; 0.996 rounds to 100 and also takes this branch.
                    if (it > 99) {
                        "${result.data?.cpgDiscountAmount}${localized(R.string.pzv5_pdi_balance_discount_in_dollars)}"
                    } else {
                        "${it}${localized(R.string.pzv5_pdi_balance_discount_in_cents)}"
                    }
                }
        return money
    }

    fun addCard() {
        addCardEvent.value = Unit
    }


    fun deleteLoyaltyCard() = launchInBackground {
        send(loading, true)
        // Despite its name, this value is the loaded profile's card id, or an empty string if no
        // profile is loaded.
        val password = loyaltyCardResponse.value?.loyaltyCardId
            ?: ""
        val loyaltyProgramId = config.loyaltyProgramId ?: ""
        val result = loyaltyRepository.deletePDICard(password, loyaltyProgramId)
        send(loading, false)

        // Only a success status with non-null data raises the deleted event and clears the KRS
        // registration; every other result posts result.message to error.
        result.takeIf { it.status == Status.SUCCESS }?.data?.let {
            send(_loyaltyCardDeletedEvent, true)
            LoyaltyDataManager(getApplication()).setKrsRegistered(null)
        } ?: send(error, result.message)
    }
}
