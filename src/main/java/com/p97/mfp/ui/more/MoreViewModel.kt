package com.p97.mfp.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.referral.ReferralRepository
import com.p97.referral.model.response.RefStateResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MoreViewModel(application: Application) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    enum class PreferencesState {
        INPROGRESS, ERROR, DONE
    }

    companion object {
        /**
         * Token inside the localized greeting template that is replaced with the user's first
         * name, the guest label or an empty string.
         */
        private const val USERNAME_TAG: String = "<username>"
    }

    private val passcodeRepository: PasscodeRepository by inject()
    private val auth0SessionManager: AuthSessionManager by inject()
    private val profileRepository: ProfileRepository by inject()
    private val prefsRepository: PrefsRepository by inject()
    private val referralRepository: ReferralRepository by inject()

    /**
     * This is the repository's own LiveData instance, so any change made through the repository
     * reaches observers here.
     */
    val referralState: MutableLiveData<Resource<RefStateResponse>> = referralRepository.referralState

    var userInputResponse: UserInputItem? = null

    /**
     * Always false; reading isAuthorized does not change the result.
     */
    val isRewardsCardOnMoreScreen: Boolean
        get() {
            isAuthorized
            return false
        }
    /**
     * The session's auth state is read once, on first use, and the LiveData below is seeded with
     * that snapshot, so later session changes do not reach it.
     */
    private val authState: AuthState by lazy { auth0SessionManager.authState }

    private val authStateLiveData = MutableLiveData<AuthState>().apply {
        value = authState
    }

    val state: LiveData<AuthState> = authStateLiveData

    val openProfileEvent = createEvent()

    val transactionsEvent = createEvent()

    val openFeedbackEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openAboutEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    val openHelpAboutEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openReferFriendEvent = createEvent()

    val openRedeemPromoCodeEvent = createEvent()

    val openPrivacyAndTermsEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openSettingsEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openInboxEvent = createEvent()

    val openPromoCodeEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openCheckLoyaltyExistsEvent = createEvent()

    private val _verifyLoyaltyEvent = SingleLiveEvent<RewardCardInfo>()

    val openLoyaltyEvent = createEvent()

    /**
     * Posted when back is pressed.
     */
    val navigateBackEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    val openPaymentsEvent = createEvent()

    val openPaymentsBsmEvent = createEvent()

    val openRewardsEvent = createEvent()

    val managePhillipsCreditCardEvent = createEvent()

    fun showLoyalty() {
        send(openLoyaltyEvent)
    }

    /**
     * -1 means no scroll position has been saved yet.
     */
    var preservedScrollPosition = -1

    fun showPayments() {
        send(openPaymentsEvent)
    }

    fun showPaymentsBsm() {
        send(openPaymentsBsmEvent)
    }

    fun showRewards() {
        send(openRewardsEvent)
    }

    fun managePhillipsCreditCard() {
        send(managePhillipsCreditCardEvent)
    }

    fun feedback() {
        openFeedbackEvent.postValue(Event(Any()))
    }

    fun about() {
        openAboutEvent.postValue(Any())
    }

    fun helpAbout() {
        openHelpAboutEvent.postValue(Event(Any()))
    }

    fun openPersonalInfoEvent() {
        send(openProfileEvent)
    }

    fun openTransactionsEvent() {
        send(transactionsEvent)
    }

    fun openPrivacyAndTermsEvent() {
        openPrivacyAndTermsEvent.postValue(Event(Any()))
    }

    fun openSettingsEvent() {
        openSettingsEvent.postValue(Event(Any()))
    }

    fun openPromoCodeEvent() {
        openPromoCodeEvent.postValue(Event(Any()))
    }

    /**
     * Posts to the same event as helpAbout, so both lead to the same destination.
     */
    fun openHelpEvent() {
        openHelpAboutEvent.postValue(Event(Any()))
    }

    fun openReferFriendEvent() {
        send(openReferFriendEvent)
    }

    fun openRedeemPromoCodeEvent() {
        send(openRedeemPromoCodeEvent)
    }

    fun referFriendVisible(): Boolean {
        isAuthorized
        return false
    }

    fun promoCodeVisible(): Boolean {
        isAuthorized
        return false
    }

    fun openInbox() {
        send(openInboxEvent)
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    val messageCenterState: Boolean = false

    fun checkPassStatus() {
        // The passcode status is refreshed only for an authorized session; otherwise nothing is
        // launched.
        if (isAuthorized)
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
    }

    fun loadUserProfile() = launchInBackground {
        val greetingTemplate = localized(R.string.pzv5_user_greeting)
        // The placeholder is stripped first so the screen shows a name-less greeting while the
        // profile loads; the later sends replace it.
        send(greeting, greetingTemplate.replace(USERNAME_TAG, ""))

        // Guests never reach the profile request; they get the localized guest name in place of
        // the placeholder.
        if (!isAuthorized) {
            send(greeting, greetingTemplate.replace(USERNAME_TAG, localized(R.string.pzv5_home_guest)))
            return@launchInBackground
        }

        // The loading flag is set only around the network call, so the guest path never shows it.
        send(loading, true)
        val response = profileRepository.getProfile()
        send(loading, false)

        // Keeps the profile item whose key is "email"; it stays null when the response has no data
        // or no such item.
        userInputResponse = response.data?.firstOrNull { it.nameKey == "email" }
        val firstName = prefsRepository.firstName
        // A failed request falls back to the stored first name only when one exists; without one,
        // the profile's "first_name" value is used even on error.
        if (response.status == Status.ERROR && firstName != null) {
            send(greeting, greetingTemplate.replace(USERNAME_TAG, firstName))
        } else {
            send(greeting, greetingTemplate.replace(USERNAME_TAG, response.data.getValue("first_name")))
        }
    }

    fun loadLoyaltyCards() = launchInBackground {
    }


    val tutorialClickEvent = SingleLiveEvent<Boolean>()

    val updatePreferencesErrorEvent = createEvent()
    val greeting = createField<String>()

    private val loyaltyState = MutableLiveData<PreferencesState>()

    fun tutorialBtnClick() {
        send(tutorialClickEvent, true)
    }


    val isAuthorized: Boolean
        get() = auth0SessionManager.isAuthorized()


    init {
        isAuthorized
    }

    /**
     * Every inbox change resets the unread count through updateUnreadMessages.
     */
    private val inboxListener = InboxListener {
        updateUnreadMessages()
    }

    var unreadMessagesCount: MutableLiveData<Int> = createField()

    private fun updateUnreadMessages() {
        isAuthorized
        // As written, the published unread count is always 0, whatever the authorization state.
        send(unreadMessagesCount, 0)
    }

    override fun onStarted() {
        super.onStarted()
        // The listener is registered on each start but removed only in onCleared, which pairs it
        // with this ViewModel's lifetime.
        MessageCenter.shared().inbox.addListener(inboxListener)
    }

    override fun onCleared() {
        // Removal comes before super.onCleared so the shared inbox drops its reference to this
        // ViewModel.
        MessageCenter.shared().inbox.removeListener(inboxListener)
        super.onCleared()
    }

}
