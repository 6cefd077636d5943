/*
 * Verifies a rewards card from a last name and a four-digit PIN. On creation it loads the user
 * profile to prefill the last name, and the first loyalty card to show its masked number. On
 * submit it checks the input, then asks the loyalty repository to verify the PIN. On success it
 * saves the card holder with an encrypted PIN, reloads the loyalty cards and fires one of two
 * events, chosen by a navigation argument. Loading, errors and messages reach the view through
 * LiveData and single-fire events.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.launch

class VerifyRewardsCardViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    private val _lastNameInputError = MutableLiveData<Any>()
    /**
     * This is the repository's own LiveData, so values posted here are seen by everything else
     * that observes the repository.
     */
    val rewardCardInfo: MutableLiveData<RewardCardInfo> = loyaltyRepository.rewardCardInfo
    private val _pinInputError = MutableLiveData<Any>()
    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent
    val openCardDetailsAfterVerifyEvent: SingleLiveEvent<LoyaltyCard> =
        SingleLiveEvent<LoyaltyCard>()

    /**
     * Only one of this event and openCardDetailsAfterVerifyEvent fires per successful
     * verification, chosen by openCardDetailsAfterVerify.
     */
    val doNotOpenCardDetailsAfterVerifyEvent: SingleLiveEvent<LoyaltyCard> =
        SingleLiveEvent<LoyaltyCard>()

    // Read from the navigation arguments the first time it is needed
    private val openCardDetailsAfterVerify: Boolean by lazy {
        // If args is null, an IllegalStateException is thrown the first time the flag is read,
        // which is after a successful verification.
        NavArgsLazy(VerifyRewardsCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.openCardDetailsAfterVerify
    }

    val lastName = SingleLiveEvent<String>()
    val loyaltyCardLoaded = SingleLiveEvent<String>()


    /**
     * Both loads launch their own coroutines and do not wait for each other.
     */
    override fun onCreated() {
        loadUserProfile()
        loadLoyaltyCard()
    }

    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError

    val pinInputError: LiveData<Any>
        get() = _pinInputError

    fun clearLastNameInputError() {
        // Clearing sets an empty string rather than null, so observers must treat "" as no error.
        _lastNameInputError.value = ""
    }

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    /**
     * Every check runs before any request is made, so both fields can show an error at once. For
     * example, pin "123" with an empty last name sets the invalid-PIN error and the empty-field
     * error, and no request is sent.
     */
    fun submitLastNameAndPin(pin: String, lastName: String, cardInfo: RewardCardInfo) {
        if (pin.isEmpty()) {
            _pinInputError.send(getLocalizedString("p66_custom_common_field_is_empty"))
        } else if (pin.length != 4) {
            _pinInputError.send(getLocalizedString("p66_custom_loyalty_invalid_pin"))
        }
        if (lastName.isEmpty()) {
            _lastNameInputError.send(getLocalizedString("p66_custom_common_field_is_empty"))
        }
        if (lastName.isNotEmpty() && pin.isNotEmpty() && pin.length == 4) {
            // The same cardInfo object is posted and then passed on, so the PIN set in
            // registerCard is also visible through rewardCardInfo.
            rewardCardInfo.postValue(cardInfo)
            registerCard(pin, cardInfo)
        }
    }

    private fun registerCard(pin: String, cardInfo: RewardCardInfo) = viewModelScope.launch {
        // This changes the caller's object in place before the request is built from it.
        cardInfo.pin = pin
        loading.send(true)
        val request = VerifyPinCodeRequestData(
            cardNumber = cardInfo.cardNumber,
            pinCode = cardInfo.pin,
            lastName = cardInfo.userName
        )
        val response = loyaltyRepository.verifyPinCode(request)
        loading.send(false)
        // A failed status or null data shows the repository's message. A response with isVerified
        // false shows the localized invalid-PIN-or-last-name text instead.
        if (response.status == Status.SUCCESS && response.data != null) {
            val result = response.data
            if (result != null && result.isVerified) {
                val cardHolderInfo = KrsCardHolderInfo(
                    lastName = request.lastName,
                    cardNumber = request.cardNumber,
                    pinCode = request.pinCode?.let {
                        // Only the encrypted form of the PIN is stored with the registered card
                        // holder.
                        PinEncryption().encryptPin(
                            it
                        )
                    }
                )
                LoyaltyDataManager(getApplication<Application>()).krsRegistered =
                    cardHolderInfo
                loading.send(true)
                // The cards are fetched again after registration so the event carries the card as
                // it stands after verification.
                val loyaltyCardResponse = loyaltyRepository.getLoyaltyCards()
                loading.send(false)
                val loyaltyCardsData = loyaltyCardResponse.data
                if (loyaltyCardResponse.status == Status.SUCCESS && loyaltyCardsData != null) {
                    // Only the first card is used. If the list is null or empty, neither
                    // navigation event fires and no error is sent.
                    loyaltyCardsData.loyaltyCards?.getOrNull(0)?.let {
                        if (openCardDetailsAfterVerify) {
                            openCardDetailsAfterVerifyEvent.send(it)
                        } else {
                            doNotOpenCardDetailsAfterVerifyEvent.send(it)
                        }
                    }
                } else {
                    error.send(loyaltyCardResponse.message)
                }
            } else {
                _showMessageEvent.value = getLocalizedString("p66_custom_loyalty_invalid_pin_or_last_name")
            }
        } else {
            _showMessageEvent.value = response.message
        }
    }

    fun loadUserProfile() = viewModelScope.launch {
        loading.send(true)
        val response: Resource<Array<UserInputItem>> = profileRepository.getProfile()
        loading.send(false)
        // The last name is sent whatever the response status was.
        lastName.send(response.data.getValue("last_name"))
    }

    fun loadLoyaltyCard() = viewModelScope.launch {
        loading.send(true)
        val response = loyaltyRepository.getLoyaltyCards()
        loading.send(false)
        if (response.isNotNullAndSuccess) {
            // Nothing is sent if there is no first card or it has no loyaltyCardId.
            response.data?.loyaltyCards?.getOrNull(0)?.let { loyaltyCard ->
                loyaltyCard.loyaltyCardId?.let {
                    loyaltyCardLoaded.send(
                        maskCardNumber(
                            it,
                            "xxxx-xxxx-xxxx-####"
                        )
                    )
                }
            }
        }
    }

    /**
     * Each 'x' or '#' in the mask uses up one card character, and any other mask character uses
     * none. For example, "1234567812345678" with "xxxx-xxxx-xxxx-####" gives
     * "xxxx-xxxx-xxxx-5678". The card number must be at least as long as the count of 'x' and '#'
     * in the mask, or indexing it throws.
     */
    fun maskCardNumber(cardNumber: String, mask: String): String {

        // '#' copies the card digit at that position, 'x' hides it, anything else is kept as is
        var index = 0
        val maskedNumber = StringBuilder()
        for (i in mask.indices) {
            val c = mask[i]
            if (c == '#') {
                maskedNumber.append(cardNumber[index])
                index++
            } else if (c == 'x') {
                maskedNumber.append(c)
                index++
            } else {
                maskedNumber.append(c)
            }
        }
        return maskedNumber.toString()
    }
}
