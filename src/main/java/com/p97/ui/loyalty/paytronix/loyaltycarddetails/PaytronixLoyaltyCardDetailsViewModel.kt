/*
 * Loads a loyalty card's profile and the account's loyalty profile info, and deletes cards,
 * reporting results through one-shot live events and the inherited error stream. Each action runs
 * as a coroutine in viewModelScope, and each repository result counts as success only when its
 * status is SUCCESS and its data is non-null. Failures post a localized string looked up by the
 * server error key. LoyaltyDataManager records whether a loyalty user was found, the Paytronix
 * link flag and KRS registration.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class PaytronixLoyaltyCardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

     val onCardInfoEvent: SingleLiveEvent<PaytronixLoyaltyProfileResponse> = SingleLiveEvent()
     val onProfileSuccessEvent = SingleLiveEvent<LoyaltyLoginResponse>()
     val onCardDeletedEvent = SingleLiveEvent<Unit>()
     private val loyaltyDataManager = LoyaltyDataManager(getApplication())


    fun loadLoyaltyProfile(card: LoyaltyCard) = viewModelScope.launch {

        send(loading, true)

        var username = card.username

        var profileRequest =
            PaytronixLoyaltyProfileRequest(card.loyaltyCardId, null)
        // The program id is taken from the first program returned; if that call has no data, the
        // request goes out with a null program id.
        profileRequest.loyaltyProgramId = loyaltyRepository.getLoyaltyPrograms()
            .data?.get(0)?.loyaltyProgramId

        with(loyaltyRepository.getLoyaltyProfile(profileRequest)){
            if (status == Status.SUCCESS && data != null) {
                loyaltyDataManager.setLoyaltyUserFound(true)
                // The name defaults to empty and is replaced by the stored KRS holder's last name
                // when one exists, then written onto the response before it is posted.
                var userName = ""
                val krsHolderInfo: KrsCardHolderInfo? = loyaltyDataManager.krsHolderInfo
                if (krsHolderInfo != null) {
                    userName = krsHolderInfo.lastName.orEmpty()
                }
                data!!.let {
                it.userName = userName
                onCardInfoEvent.postValue(it)
                }
            } else if ("error_loyalty_get_profile_account_not_found".equals(
                    errorKey,
                    ignoreCase = true
                )
            ) {
                // When the account is not found, the message depends on whether the card carries a
                // username: with one, the user is asked for a password; without one, to relink the
                // card.
                loyaltyDataManager.setLoyaltyUserFound(false)

                if (username != null) {
                    error.postValue(getLocalizedString("v4_balance_bar_need_password"))
                } else {
                    error.postValue(getLocalizedString("v4_loyalty_card_relink"))
                }
            } else {
                // Any failure other than account-not-found reaches the error stream through the
                // localized string for the server error key.
                error.postValue(getLocalizedString(errorKey.orEmpty()))
            }
            // Loading is cleared after all three branches.
            send(loading, false)
        }
    }

    /**
     * Unlike the other two actions, this one does not toggle loading; it takes its program id from
     * the first program in the same way as loadLoyaltyProfile.
     */
    fun loadLoyaltyProfileInfo() = viewModelScope.launch {
        val loyaltyLogin = LoyaltyLoginRequest()
        loyaltyLogin.loyaltyProgramId = loyaltyRepository.getLoyaltyPrograms()
            .data?.get(0)?.loyaltyProgramId

        with(
            loyaltyRepository.getLoyaltyProfileInfo(loyaltyLogin)
        ) {
            if (status == Status.SUCCESS && data != null) {
                onProfileSuccessEvent.postValue(data!!)
            } else {
                error.postValue(
                    getLocalizedString(errorKey.orEmpty())
                )
            }
        }
    }

    fun onRemoveCardClicked(loyaltyCard: LoyaltyCard)= viewModelScope.launch {
        // A card without an id returns at once, before loading is shown.
        val cardId = loyaltyCard.loyaltyCardId ?: return@launch
        send(loading, true)

        val params = hashMapOf<String, String>().apply {
            put("loyaltyCardId", cardId)
        }
        with(loyaltyRepository.deleteLoyaltyCard(cardId)) {
            if (status == Status.SUCCESS && data != null) {
                // Only Paytronix cards clear the Paytronix link flag, but every successful delete
                // signals deletion and resets KRS registration to null.
                if (loyaltyCard.loyaltyProgramType == "Paytronix") {
                    loyaltyDataManager.setIsPaytronixLinked(false)
                }
                onCardDeletedEvent.postValue(Unit)
                loyaltyDataManager.setKrsRegistered(null)
            } else {
                error.postValue(getLocalizedString(errorKey.orEmpty()))
            }
        }
        // Loading is cleared whatever the delete result, and a failed delete posts an error.
        send(loading, false)
    }

}
