/*
 * View model for the main screen that links push notifications, authentication, offers, deep
 * links, in-app updates and wallet actions to the UI. Most LiveData streams are exposed straight
 * from repositories; openOfferEvent is this class's own one-shot event, fed by the two deep-link
 * methods. Initialisers run in source order: the first init loads interstitial zones, then
 * authObserver is created, then the second init registers it. That order means the observer
 * already exists when it is subscribed. Network work runs on Dispatchers.IO inside viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.p97.mfp

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.PrefsManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.inappupdates.interfaces.FlexibleProgressListener
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.InAppUpdatesAppSettings
import com.p97.interstitials.InterstitialsRepository
import com.p97.location.data.LocationRepository
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.enums.Theme
import com.p97.mfp.pushes.FirebaseMessagingRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.qsr.QSRRepository
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.wallets.data.WalletsRepository
import com.urbanairship.UAirship
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Passed with IMMEDIATE_UPDATE_DAYS into InAppUpdatesAppSettings every time checkInAppUpdates
 * runs.
 */
const val FLEXIBLE_UPDATE_DAYS = 0

const val IMMEDIATE_UPDATE_DAYS = 0

/**
 * Two AuthSessionManager parameters arrive. sessionManager goes only to InterstitialsViewModel.
 * authSessionManager supplies auth state, the authorization check and token-refresh failures here.
 */
class MainViewModel(
    private val application: Application,
    private val homeRepository: HomeBaseRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val firebaseRepository: FirebaseMessagingRepository,
    private val authSessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository,
    private val offersListRepository: OffersListRepository,
    val prefsRepository: PrefsRepository,
    private val clickEventManager: ClickEventManager,
    interstitialRepository: InterstitialsRepository,
    stationRepository: StationRepository,
    sessionManager: AuthSessionManager,
    val walletsRepository: WalletsRepository
) : InterstitialsViewModel(application, interstitialRepository, locationRepository, sessionManager, stationRepository) {

    // Offer id from a deep link, kept until the offers list is available
    private var deepLinkOfferId: String? = null

    /**
     * These are the same LiveData objects the second init hands to qsrRepository, so the UI and
     * the QSR repository see the same receipt and order notifications.
     */
    val notificationNewReceipt: LiveData<String> = firebaseRepository.notificationNewReceipt
    val notificationOrderUpdated: LiveData<String> = firebaseRepository.notificationUpdateOrder
    val notificationNewMsg: LiveData<Pair<String, String>> = firebaseRepository.notificationNewMsg
    val homeInfoEvent: LiveData<Resource<HomeInfoResponse>> = homeRepository.homeInfoEvent
    val offersEvent: LiveData<Resource<List<Offer>>?> = offersListRepository.offersEvent
    /**
     * Owned here rather than by a repository. Only the deep-link methods send to it, and each send
     * delivers one offer once.
     */
    val openOfferEvent: SingleLiveEvent<Offer> = SingleLiveEvent()
    val refreshTokenFailsEvent: SingleLiveEvent<Boolean> = authSessionManager.refreshTokenFailsEvent
    val appUpdateLiveData: LiveData<Boolean> = userPreferencesRepository.appUpdateLiveData

    /**
     * Asked of the session manager on every read, never cached.
     */
    val isAuthorized: Boolean
        get() = authSessionManager.isAuthorized()

    /**
     * Stays null until home info has loaded with a user profile.
     */
    val userId: String?
        get() {
            val resource = homeInfoEvent.value
            return resource?.data?.userProfile?.userId
        }

    init {
        // Runs before authObserver exists, using the login state at construction time.
        getInterstitialZones(isAuthorized)
    }

    /**
     * Forever-observer registered in init and removed in onCleared; without that removal the
     * repository-held event would keep this view model alive. Becoming authorized re-registers the
     * push token, registers Airship's channel for the user once and re-arms the home interstitial;
     * any other state only marks interstitials as not loaded.
     */
    private val authObserver = Observer<Resource<AuthState>> { authState ->
        if (authState.data == AuthState.AUTHORIZED) {
            // The push token is posted again on every change to the authorized state, not only on
            // the first.
            initFirebaseMessaging()
            // The channel id can be null before Airship assigns one; registration is then skipped
            // until a later authorization. The flag is set only after the server accepts the id,
            // so it is registered once per stored preference.
            UAirship.shared().channel.id?.let { if (!prefsRepository.isUAChannelIdRegistered) registerChannelId(it) }
            // Clearing the flag lets the home interstitial show again for the new session before
            // offers are refreshed.
            isHomeInterstitialShowed = false
            refreshInterstitialOffers()
        } else {
            interstitialsLoaded = false
        }
    }

    init {
        authSessionManager.authStateChangeEvent.observeForever(authObserver)
        qsrRepository.notificationNewReceipt = firebaseRepository.notificationNewReceipt
        qsrRepository.notificationUpdateOrder = firebaseRepository.notificationUpdateOrder
    }

    /**
     * Fetching the token is asynchronous. On failure it only logs and does not retry until the
     * next authorization.
     */
    private fun initFirebaseMessaging() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.i("FirebaseInstanceId", task.exception?.localizedMessage ?: "firebase error")
                    return@addOnCompleteListener
                }
                val token = task.result
                Log.i("FirebaseInstanceId", "token received")
                // The Task listener runs on the main thread, so the network post is moved to IO.
                viewModelScope.launch(Dispatchers.IO) {
                    val resource = userPreferencesRepository.postPushNotificationsToken(PushNotificationsTokenRequest(token))
                    // Success needs both a SUCCESS status and non-null data; anything else logs
                    // the message, or an empty string if there is none.
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        Log.d("PostPushNotifications", "success")
                    } else {
                        Log.d("PostPushNotifications", resource.message ?: "")
                    }
                }
            }
    }

    fun startLocationUpdates() {
        locationRepository.startLocationUpdates()
    }

    fun stopLocationUpdates() {
        locationRepository.stopLocationUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call the session manager's event would keep holding the forever-observer,
        // and this view model with it.
        authSessionManager.authStateChangeEvent.removeObserver(authObserver)
    }

    /**
     * Reloads every order on IO and returns the Job so the caller can wait for it or cancel it.
     */
    fun updateOrder(id: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            qsrRepository.reloadOrders()
        }
    }

    /**
     * Runs only when no user id is stored, the post-login interstitial has not been shown, and the
     * user has not just registered. If home info has not loaded, null is stored, so a later call
     * passes the check again.
     */
    fun handlePostLogin() {
        if (prefsRepository.userID == null &&
            !PrefsManager.getInstance(application).postLoginInterstitialShowed &&
            !prefsRepository.isUserJustRegistered) {
            val resource = homeInfoEvent.value
            val userId = resource?.data?.userProfile?.userId
            prefsRepository.userID = userId
            searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.POST_LOGIN, null, null)
        }
    }

    fun handlePostRegistration() {
        searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.POST_SIGNUP, null, null)
    }

    /**
     * The flag is set only on a successful response. A failure leaves it false, so the next
     * authorization tries again.
     */
    private fun registerChannelId(channelId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val resource = userPreferencesRepository.urbanRegisterChannel(channelId)
            Log.d("RegisterUAChannelId", channelId)
            if (resource.status == Status.SUCCESS) {
                prefsRepository.isUAChannelIdRegistered = true
            }
        }
    }

    fun handleExistingEvents(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            clickEventManager.handleExistingEvents()
        }
    }

    /**
     * Resolved lazily from Koin on first access, after construction.
     */
    val updateManager: UpdateManager by inject()

    fun checkInAppUpdates(
        activity: AppCompatActivity,
        flexibleProgressListener: FlexibleProgressListener,
        inAppUpdatesLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // The settings are applied again before each check, so every check uses these day values.
        updateManager.setupSettings(
            InAppUpdatesAppSettings(FLEXIBLE_UPDATE_DAYS, IMMEDIATE_UPDATE_DAYS)
        )
        updateManager.checkForUpdates(activity, flexibleProgressListener, inAppUpdatesLauncher)
    }

    /**
     * DARK maps to "dark" and LIGHT to "light"; any other stored value maps to "system_default".
     */
    val currentTheme: String
        get() {
            val theme = prefsRepository.currentTheme
            return when (theme) {
                Theme.DARK -> "dark"
                Theme.LIGHT -> "light"
                else -> "system_default"
            }
        }

    /**
     * Meant to run once offers have loaded. If the saved id is not in the list, it stays saved for
     * a later attempt.
     */
    fun tryOpenOfferFromSavedDeepLink() {
        deepLinkOfferId?.let {
            val offers = offersListRepository.offersEvent.value?.data
            val offer = offers?.firstOrNull { offer -> offer.offerId == it }
            if (offer != null) {
                deepLinkOfferId = null
                openOfferEvent.send(offer)
            }
        }
    }

    /**
     * If offers have not been emitted yet, the id is saved for tryOpenOfferFromSavedDeepLink. If a
     * list exists but lacks the id, nothing is sent and any earlier saved id stays as it was.
     */
    fun tryOpenOfferViaDeepLink(offerId: String) {
        val offers = offersListRepository.offersEvent.value
        if (offers == null) {
            deepLinkOfferId = offerId
        } else {
            val offer = offers.data?.firstOrNull { offer -> offer.offerId == offerId }
            if (offer != null) {
                deepLinkOfferId = null
                openOfferEvent.send(offer)
            }
        }
    }

    /**
     * Declares SSLException for Java callers; the work itself is done by walletsRepository.
     */
    @Throws(SSLException::class)
    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        walletsRepository.initBraintreeClients(fragmentActivity)
    }

    /**
     * Venmo and PayPal results are forwarded unchanged to walletsRepository with the caller's
     * device id.
     */
    fun onVenmoSuccess(nonce: String, deviceId: String) {
        walletsRepository.onVenmoSuccess(nonce, deviceId)
    }

    fun onPayPalSuccess(nonce: String, deviceId: String) {
        walletsRepository.onPayPalSuccess(nonce, deviceId)
    }
}
