/*
 * Backs the home screen by loading home info, the nearest station, offers, recent transactions,
 * referral state and loyalty cards from repositories, and publishing them to the UI through
 * LiveData fields and one-shot events. refreshHome chooses between two paths based on
 * isHomeRefresh: a full refresh (fetchHomeInfo plus recent transactions) or a station-only
 * refresh. Both paths end by fetching offers and clearing that flag. The two load paths share
 * homeJob, so only one runs at a time, and endHomeJob reruns refreshHome when the location changed
 * during a load. openLoyalty acts on the state that loadLoyalty leaves behind, and the inbox
 * listener added in init is removed in onCleared.
 */
package com.p97.mfp.ui.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import androidx.paging.PagedList
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.PagedLoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.PinEncryption
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.SecurityData
import com.p97.mfp.Application
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.data.PrefsRepository.RateUsState
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Order
import com.p97.referral.ReferralRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.subscriptions.data.network.response.subscription.Subscription
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction
import com.p97.wallets.data.WalletsRepository
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repositories come in through the constructor, while referralRepository and prefsRepository are
 * resolved through Koin's inject delegate, so they are looked up on first use rather than at
 * construction.
 */
class HomeViewModel(
    private val app: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val homeRepository: HomeBaseRepository,
    private val sessionManager: AuthSessionManager,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    private val offersListRepository: OffersListRepository,
    private val qsrRepository: QSRRepository,
    private val transactionsRepository: TransactionsRepository,
    private val walletsRepository: WalletsRepository
) : AuthViewModel(app, sessionManager), KoinComponent {

    /**
     * Holds the running home load or station refresh. While it is active, fetchHomeInfo and
     * refreshHomeStation return at once, and endHomeJob resets it to null.
     */
    private var homeJob: Job? = null

    /**
     * Auth changes are not handled here; each load reads isAuthorized() at the moment it runs.
     */
    override fun updateState(authState: AuthState) {
    }

    /**
     * Navigation events set by payAtPumpPress and continuePayAtPump.
     */
    val openPayAtPump = SingleLiveEvent<Any>()
    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()
    val openQSRMenu = SingleLiveEvent<Any>()
    /**
     * Title and body of an order-ahead alert, from the repository in orderAheadPress or from
     * localized unavailable texts in openQSROrder.
     */
    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()
    val openQSROrder = SingleLiveEvent<String>()

    /**
     * Shared with stationRepository: setNearestStation writes it, and the loads read its storeId
     * when the user picked that station.
     */
    val nearestStation: LiveData<Station> = stationRepository.nearestStation

    val showHomeInterstitialEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Last home result, read by payAtPumpPress for the station geofence. In fetchHomeInfo it gets
     * every result, even a failed one, while _homeInfoLiveData there gets only successes.
     */
    private val homeInfo: MutableLiveData<Resource<HomeInfoResponse>> by lazy {
        createField()
    }
    /**
     * Registered in init and removed in onCleared; each inbox change reruns updateUnreadMessages.
     */
    private val inboxListener: InboxListener = InboxListener {
        updateUnreadMessages()
    }

    var unreadMessagesCount: MutableLiveData<Int> = createField()

    private val _refreshLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val refreshLiveData: LiveData<Boolean> = _refreshLiveData

    var gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus
    val locationPermissionStatus by lazy {
        locationRepository.permissionStatus
    }

    /**
     * Current device location. Loads request nothing while it is null, and endHomeJob compares it
     * by identity with the location a load began with.
     */
    val location = locationRepository.location

    // This indicates the way of updating UI on home screen: if true -> full refresh / false -> update station only
    var isHomeRefresh: Boolean = true

    companion object {
        /**
         * Placeholder in the localized greeting. getGreetingMessage swaps in a name, and
         * fetchHomeInfo first shows the greeting with the placeholder removed.
         */
        private const val USERNAME_TAG = "<username>"
    }

    /**
     * loadLoyalty and openLoyalty check whether its holder info has a pin code, choosing between
     * verification and direct use of the card.
     */
    val dataManager by lazy {
        KRSDataManager()
    }

    private val _offersLiveEvent = SingleLiveEvent<List<Offer>>()
    val offersLiveEvent: LiveData<List<Offer>> = _offersLiveEvent

    /**
     * False while a home load, station refresh or offers fetch runs, and true when each part ends.
     * fetchOffers toggles it again, so a load goes false, true, false, true.
     */
    private val _storeLoadingLiveData = SingleLiveEvent<Boolean>()
    val storeLoadingLiveData: LiveData<Boolean> = _storeLoadingLiveData

    private val _homeInfoLiveData = SingleLiveEvent<Resource<HomeInfoResponse>>()
    val homeInfoLiveData: LiveData<Resource<HomeInfoResponse>> = _homeInfoLiveData

    /**
     * Message paired with a null second value, sent by loadRecentTransactions and by fetchHomeInfo
     * when a result fails or has no data.
     */
    private val _homeErrorLiveData = SingleLiveEvent<Pair<String?, String?>>()
    val homeErrorLiveData: LiveData<Pair<String?, String?>> = _homeErrorLiveData

    private val _offersLiveData = SingleLiveEvent<Resource<List<Offer>>>()
    val offersLiveData: LiveData<Resource<List<Offer>>> = _offersLiveData

    val offersLoading: MutableLiveData<Boolean> = createField()

    internal val referralRepository: ReferralRepository by inject()

    /**
     * True only when the user is signed in and the stored referral flag is on; loadReferralInfo
     * recomputes it after each successful signed-in home load.
     */
    val referralState: MutableLiveData<Boolean> = MutableLiveData(false)
    val openReferFriendEvent = createEvent<Unit>()

    val greeting: MutableLiveData<String> = createField()

    private val paymentsAllowed: MutableLiveData<Boolean> by lazy { createField() }
    val storeAddress: MutableLiveData<String> = createField()
    private val prefsRepository: PrefsRepository by inject()

    private val _rateUsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val rateUsLiveData: LiveData<Boolean> = _rateUsLiveData
    var lastClickedOffer: Pair<String, Int?>? = null

    val liveEventMarkRedeemTask: SingleLiveEvent<Resource<Offer>> = SingleLiveEvent()

    /**
     * Shared with qsrRepository; openQSROrder reads its orderId.
     */
    val activeOrder: MutableLiveData<Resource<Order>> = qsrRepository.activeOrder
    val recentTransactionsState: MutableLiveData<RecentTransactionsState> = MutableLiveData()
    val recentTransactions: MutableLiveData<List<Transaction>> = MutableLiveData()
    private var subscriptionsLoadResult: PagedLoadResult<Subscription>? = null
    private val _allSubscriptionsState = MediatorLiveData<SubscriptionState>()
    @JvmField
    val allSubscriptionsState: LiveData<SubscriptionState> = _allSubscriptionsState
    private val subscriptionNewData: MutableLiveData<Unit> = MutableLiveData()
    val subscriptions: LiveData<PagedList<Subscription>> = subscriptionNewData.switchMap {
        subscriptionsLoadResult?.data
    }

    /**
     * loyaltyCard is the last card from loadLoyalty whose program type contains KRS and is what
     * openLoyalty hands on; it is reset to null at the start of each load.
     */
    private var loyaltyCards: List<LoyaltyCard>? = null
    private var loyaltyCard: LoyaltyCard? = null

    /**
     * openLoyalty reads this: it ignores taps on INPROGRESS, opens or verifies the card on DONE,
     * and asks to check for a card otherwise.
     */
    private val loyaltyState = MutableLiveData<LoadingState>()

    private val _emptyStateLiveData = SingleLiveEvent<Boolean>()
    val emptyStateLiveData: LiveData<Boolean> = _emptyStateLiveData

    private val _balanceRequestDoneEvent = SingleLiveEvent<LoyaltyCard>()
    val balanceRequestDoneEvent: LiveData<LoyaltyCard> = _balanceRequestDoneEvent

    private val _fillLoyaltyLiveData = SingleLiveEvent<List<LoyaltyCard>>()
    val fillLoyaltyLiveData: LiveData<List<LoyaltyCard>> = _fillLoyaltyLiveData

    private val _verifyLoyaltyLiveData = SingleLiveEvent<Any>()
    val verifyLoyaltyLiveData: LiveData<Any> = _verifyLoyaltyLiveData

    private val _balanceRequestErrorEvent = SingleLiveEvent<String>()
    val balanceRequestErrorEvent: LiveData<String> = _balanceRequestErrorEvent

    private val _verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val verifyLoyaltyEvent: LiveData<LoyaltyCard> = _verifyLoyaltyEvent

    private val _openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent: LiveData<LoyaltyCard> = _openLoyaltyEvent

    val openCheckLoyaltyExistsEvent: MutableLiveData<Unit> = createEvent()

    init {
        // Recent transactions start READY for a signed-in user even before any load, and NO_AUTH
        // for a guest.
        if(sessionManager.isAuthorized())
            recentTransactionsState.postValue(RecentTransactionsState.READY)
        else
            recentTransactionsState.postValue(RecentTransactionsState.NO_AUTH)
        updateUnreadMessages()
        // Must stay paired with the removeListener call in onCleared.
        MessageCenter.shared().inbox.addListener(inboxListener)

        // Set synchronously so openLoyalty ignores taps until loadLoyalty finishes. For a
        // signed-out user loadLoyalty returns early, so the state stays INPROGRESS and openLoyalty
        // does nothing.
        loyaltyState.value = LoadingState.INPROGRESS
    }

    /**
     * Publishes a count of 0 to unreadMessagesCount; it runs at construction and on every inbox
     * change.
     */
    private fun updateUnreadMessages() {
        isAuthorized()
        send(unreadMessagesCount, 0)
    }

    /**
     * Forces a full refresh, reloads home info with isRefresh set, and reloads recent transactions
     * only for a signed-in user.
     */
    fun refresh() {
        isHomeRefresh = true
        fetchHomeInfo(true)
        if(isAuthorized()) {
            loadRecentTransactions()
        }
    }

    /**
     * Calls getRemoteTransactions(2). State moves to LOADING, then to EMPTY, to READY with the
     * list, or to ERROR with the message sent to _homeErrorLiveData; loading is on for the whole
     * call.
     */
    private fun loadRecentTransactions() = launchInBackground {
        send(loading, true)
        recentTransactionsState.postValue(RecentTransactionsState.LOADING)
        val resource = transactionsRepository.getRemoteTransactions(2)
        if(resource.isNotNullAndSuccess()){
            // A null summary list counts as empty, the same as an empty one.
            if (resource.data?.transactionSummaries.isNullOrEmpty())
                recentTransactionsState.postValue(RecentTransactionsState.EMPTY)
            else{
                // The !! holds because the check above excluded a null list.
                recentTransactions.postValue(resource.data?.transactionSummaries!!)
                recentTransactionsState.postValue(RecentTransactionsState.READY)
            }
        } else {
            send(_homeErrorLiveData, (resource.message to null))
            recentTransactionsState.postValue(RecentTransactionsState.ERROR)
        }
        send(loading, false)
    }

    /**
     * The stored referral flag is overwritten only when the response carries one, so a failed call
     * keeps the last known value.
     */
    private fun loadReferralInfo(userId:String?) = launchInBackground {
        val resource = referralRepository.referState()
        val enable = resource.data?.isEnabled
        enable?.let {
            prefsRepository.referralEnabled = it
        }

        referralState.postValue(
            isAuthorized() && prefsRepository.referralEnabled
        )
    }

    /**
     * Also called by endHomeJob. Each finished load clears isHomeRefresh, so that rerun is
     * station-only unless refresh() set the flag again.
     */
    fun refreshHome() {
        // Refresh the whole home screen if isHomeRefresh is true, otherwise refresh only station view
        if (isHomeRefresh) refresh() else refreshHomeStation()
    }

    /**
     * With isRefresh, refreshHomeInfo is called with the current station id only when the user
     * selected that station. Without it, getHomeInfo is used for a known station and
     * refreshHomeInfo with no id when there is none.
     */
    private fun fetchHomeInfo(isRefresh: Boolean = false) {
        // Only one home load or station refresh runs at a time; a second call while homeJob is active
        // is dropped, and a location that arrived meanwhile refreshes once the load ends.
        if (homeJob?.isActive == true) return
        homeJob = launchInBackground {
            // Captured before any work, so endHomeJob can tell whether a new location arrived
            // during this load.
            val asked = location.value
            try {
                send(_storeLoadingLiveData, false)
                // Shows the greeting without a name until the response allows getGreetingMessage
                // to fill one in.
                send(
                    greeting,
                    getLocalizedString(R.string.pzv5_user_greeting).replace(USERNAME_TAG, "")
                )
                send(loading, true)
                send(_refreshLiveData, false)
                // Only this full-load path passes the device channel id; refreshHomeStation omits
                // it.
                val deviceId = UAirship.shared().channel.id
                // Without a location no request is made and no station or greeting is set, but
                // fetchOffers below still runs and returns early for the same reason.
                location.value?.let { currentLocation ->
                    val result: Resource<HomeInfoResponse> = with(homeRepository) {
                        if (isRefresh) {
                            if (stationRepository.isCurrentStationSelectedByUser) {
                                refreshHomeInfo(nearestStation.value?.storeId, currentLocation, deviceId)
                            } else {
                                refreshHomeInfo(null, currentLocation, deviceId)
                            }
                        } else {
                            nearestStation.value?.let {
                                getHomeInfo(it.storeId, currentLocation, false, deviceId)
                            } ?: refreshHomeInfo(null, currentLocation, deviceId)
                        }
                    }
                    // A success status with null data is treated as an error as well.
                    if (result.status != Status.SUCCESS || null == result.data) {
                        send(_homeErrorLiveData, (result.message to null))
                    } else {
                        // Referral info and, when the station allows order ahead, QSR orders are
                        // reloaded only for a signed-in user. loadReferralInfo runs as its own
                        // background job outside homeJob.
                        if (isAuthorized()) {
                            val userId = result.data.userProfile?.userId
                            loadReferralInfo(userId)

                            if (result.data.stationDetails?.mobilePaymentStatus?.allowOrderAhead == true) {
                                qsrRepository.reloadOrders()
                            }
                        }

                        send(_homeInfoLiveData, result)
                    }
                    // The station from the response is used when present; otherwise a station
                    // already set is kept and re-set.
                    if (nearestStation.value == null) {
                        // With no station yet and none in the response, storeAddress shows the
                        // no-stores title and checkPayments is skipped, so paymentsAllowed keeps
                        // its previous value.
                        result.data?.stationDetails?.let {
                            stationRepository.setNearestStation(it)
                            checkPayments(result.data.stationDetails)
                        }
                            ?: send(storeAddress, getLocalizedString(R.string.pzv5_home_no_stores_alert_title))
                    } else {
                        // The !! holds because this branch runs only when nearestStation has a
                        // value, so a failed result keeps and re-checks the current station.
                        val station = result.data?.stationDetails ?: nearestStation.value!!
                        stationRepository.setNearestStation(station)
                        checkPayments(station)
                    }
                    // Sent even after a failure, so the interstitial and greeting follow every
                    // completed request; a failed result greets with the stored first name or the
                    // guest label.
                    send(showHomeInterstitialEvent, Unit)
                    send(homeInfo, result)
                    send(greeting, getGreetingMessage(result.data))
                    send(loading, false)

                    send(_storeLoadingLiveData, true)
                }

                isAuthorized()

                fetchOffers()
                // Cleared after every load, so the next refreshHome is station-only until
                // refresh() sets it again.
                isHomeRefresh = false
            } finally {
                // In a finally block, so a failed or cancelled load still clears homeJob and
                // cannot block later loads.
                endHomeJob(asked)
            }
        }
    }

    /**
     * Station-only refresh guarded by the same homeJob. Unlike fetchHomeInfo it does not toggle
     * loading or check success; it sends every result to _homeInfoLiveData and clears the nearest
     * station when the response has none.
     */
    private fun refreshHomeStation() {
        if (homeJob?.isActive == true) return
        homeJob = launchInBackground {
            val asked = location.value
            try {
                send(_storeLoadingLiveData, false)
                location.value?.let { location ->
                    val result = with(homeRepository) {
                        if (stationRepository.isCurrentStationSelectedByUser) {
                            refreshHomeInfo(nearestStation.value?.storeId, location)
                        } else {
                            refreshHomeInfo(null, location)
                        }
                    }
                    send(_homeInfoLiveData, result)
                    result.data?.stationDetails?.let {
                        stationRepository.setNearestStation(it)
                        checkPayments(result.data.stationDetails)
                    } ?: run {
                        stationRepository.setNearestStation(null)
                        send(storeAddress, getLocalizedString(R.string.pzv5_home_no_stores_alert_title))
                    }
                    send(showHomeInterstitialEvent, Unit)
                    send(homeInfo, result)
                    send(greeting, getGreetingMessage(result.data))
                    send(_storeLoadingLiveData, true)
                }
                fetchOffers()
                isHomeRefresh = false
            } finally {
                endHomeJob(asked)
            }
        }
    }

    /** Ends a load begun at location [asked]; a location that arrived while it ran (its refresh was dropped) refreshes Home. */
    private fun endHomeJob(asked: Location?) {
        // Cleared before the rerun, because this job is still active inside its finally block and
        // the guard would otherwise drop the call.
        homeJob = null
        // Compares by identity, so a new Location object counts as a change even with equal
        // coordinates, while null to null does not. For example, a load starts at A and B arrives
        // meanwhile; here B !== A, so refreshHome runs once more.
        if (location.value !== asked) refreshHome()
    }

    /**
     * Sends the location, auth state and current station id. Failed responses or responses with
     * null data are not published, so the previous offers stay while both loading flags still
     * reset.
     */
    private suspend fun fetchOffers() {
        send(_storeLoadingLiveData, false)
        val location = location.value ?: run {
            send(_storeLoadingLiveData, true)
            return
        }
        send(offersLoading, true)
        val isAuth = isAuthorized()
        val selectedStationId = nearestStation.value?.storeId
        val offersResponse = offersListRepository.refreshOffers(
            location,
            isAuth,
            storeId = selectedStationId
        )
        if (offersResponse.status == Status.SUCCESS && offersResponse.data != null) {
            send(_offersLiveData, offersResponse)
        }
        send(offersLoading, false)
        send(_storeLoadingLiveData, true)
    }

    /**
     * Collects each offer's filterCategories, removes duplicates and sorts them; for example [b,
     * a] and [a, c] give [a, b, c], and no offers give an empty list.
     */
    fun getCategoriesList(offers: List<Offer>): List<String> {
        val categories = mutableListOf<String>()
        offers.forEach { categories.addAll(it.filterCategories) }
        return categories.distinct().sorted()
    }

    /**
     * A signed-in user's non-empty first name from the response is saved to prefs and used.
     * Otherwise the stored first name is used, and if there is none, the guest label; for example,
     * no response and no stored name give the greeting with the guest label in place of the
     * placeholder.
     */
    private fun getGreetingMessage(response: HomeInfoResponse?): String {
        val originalMessage = localized(R.string.pzv5_user_greeting)
        var name: String?
        val userProfile = response?.userProfile

        name = if (sessionManager.isAuthorized() && !userProfile?.firstName.isNullOrEmpty()) {
            userProfile?.firstName?.also { prefsRepository.firstName = it }
        } else {
            prefsRepository.firstName
        }

        val userName = name ?: localized(R.string.pzv5_home_guest)
        return originalMessage.replace(USERNAME_TAG, userName)
    }

    /**
     * True only when the station allows inside or outside payment and the user is signed in; a
     * null station or payment status gives false.
     */
    private fun checkPayments(station: Station?) {
        val allowedPayments =
            station?.mobilePaymentStatus?.allowInsidePayment == true
                    || station?.mobilePaymentStatus?.allowOutsidePayment == true
        send(paymentsAllowed, allowedPayments && isAuthorized())
    }

    /**
     * A non-null pair from isntReadyForNewOrder is shown as an alert; null lets the menu open.
     */
    fun orderAheadPress() {
        qsrRepository.isntReadyForNewOrder()?.let {
            openQSRAlert.postValue(it)
        } ?: send(openQSRMenu, Any())
    }

    /**
     * Opens the active order by id, or shows the unavailable alert when there is no active order
     * or it has no id.
     */
    fun openQSROrder() {
        activeOrder.value?.data?.orderId?.let {
            send(openQSROrder, it)
        } ?: openQSRAlert.postValue(
            Pair(
                localized(R.string.qsr_order_status_unavailable_title),
                localized(R.string.qsr_order_status_unavailable_body)
            )
        )
    }

    /**
     * Without a station in homeInfo or without a location, pay at pump opens with no geofence
     * check. Otherwise the distance decides, and outside the fence hardGeofenceEnforced picks the
     * hard or soft restriction.
     */
    fun payAtPumpPress() {
        val station = homeInfo.value?.data?.stationDetails
        val currentLocation = location.value
        if (station != null && currentLocation != null) {
            if (isNearby(station.geofenceDistanceMeters, station.geoLocation, currentLocation)) {
                openPayAtPump.value = Any()
            } else {
                if (station.hardGeofenceEnforced) {
                    openHardGeoRest.value = Any()
                } else {
                    openSoftGeoRest.value = Any()
                }
            }
        } else {
            openPayAtPump.value = Any()
        }
    }

    fun openReferral() {
        send(openReferFriendEvent)
    }

    /**
     * Builds a Location from the station coordinates and compares Location.distanceTo, in meters,
     * strictly against maxDistance; for example 150 m with a 200 m geofence is nearby, and exactly
     * 200 m is not.
     */
    private fun isNearby(maxDistance: Int, stationLocation: GeoLocation, userLocation: Location)
            : Boolean {
        val stationLoc = Location("").apply {
            latitude = stationLocation.latitude
            longitude = stationLocation.longitude
        }
        return (userLocation.distanceTo(stationLoc) < maxDistance)
    }

    /**
     * Opens pay at pump without the geofence check that payAtPumpPress applies.
     */
    fun continuePayAtPump() {
        openPayAtPump.value = Any()
    }

    /**
     * Both answers store a final state, after which updateRateUsState publishes false; only
     * WAITING publishes true.
     */
    fun rateUsCancel() {
        prefsRepository.isRateUs = RateUsState.CANCELLED
        updateRateUsState()
    }

    fun rateUsProceed() {
        prefsRepository.isRateUs = RateUsState.FINISHED
        updateRateUsState()
    }

    fun updateRateUsState() {
        _rateUsLiveData.postValue(prefsRepository.isRateUs == RateUsState.WAITING)
    }

    /**
     * Acts only on offers whose first link type is clip (any case), and only for a signed-in user;
     * each click flips the redeemed flag.
     */
    fun onCTAClick(offer: Offer) {
        if ("clip".equals(offer.link1?.linkType, true)) {
            if (isAuthorized()) markRedeem(offer, isCouponRedeemed = !offer.isCouponRedeemed)
            else return
        }
    }

    /** mark offer as users clipped (clip action)
     *
     * @param offer offer to mark as clipped.
     */
    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)
        val response = offersListRepository.markRedeem(offer, isCouponRedeemed)
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            // The local offer changes only after the server confirms, so a failure leaves it
            // unchanged and reports the response message or the network trouble text.
            offer.isCouponRedeemed = isCouponRedeemed
            send(
                liveEventMarkRedeemTask,
                Resource.success(offer)
            )
        } else {
            send(
                liveEventMarkRedeemTask,
                Resource.error(
                    response.message
                        ?: getLocalizedString(R.string.network_trouble_label),
                    null
                )
            )

        }
    }

    /**
     * Each forwards the permission result from the UI to locationRepository.
     */
    fun locationServicesEnabled() = locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    fun locationRationaleRequired() = locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    fun locationPermissionDenied() = locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    fun locationPermissionBlocked() = locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)

    fun isSubscriptionsOn() : Boolean{
        if(!isAuthorized()){
            return false
        }
        return true
    }

    /**
     * States of the recent transactions card, set by init and loadRecentTransactions.
     */
    enum class RecentTransactionsState{
        NO_AUTH,
        EMPTY,
        LOADING,
        ERROR,
        READY
    }

    /**
     * Needs a list that was posted at some point; an EMPTY or ERROR result does not clear an
     * earlier list.
     */
    fun isRecentTransactionOn() : Boolean {
        return isAuthorized() && recentTransactions.value != null
    }

    enum class SubscriptionState {
        NO_AUTH,
        EMPTY,
        LOADING,
        ERROR,
        READY
    }

    /**
     * Both start the identity flow on the given NavController, differing only in operation type.
     */
    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP,navController)
    }

    /**
     * Clearing the stored first name makes later greetings come from a response or fall back to
     * the guest label, and the inbox listener added in init is detached here.
     */
    override fun onCleared() {
        super.onCleared()
        prefsRepository.firstName = null
        homeJob = null
        MessageCenter.shared().inbox.removeListener(inboxListener)
    }

    fun isLoyaltyCardOnHomeScreen(): Boolean {
       return false
    }

    enum class LoadingState {
        INPROGRESS,
        ERROR,
        DONE
    }

    /**
     * Does nothing, not even a state change, for a signed-out user. A null or empty card list
     * sends the empty state, a null balance event and ERROR. Otherwise every card whose program
     * type contains KRS becomes loyaltyCard, so the last such card wins, and then all cards are
     * published with DONE.
     */
    fun loadLoyalty() = launchInBackground {
        if (!isAuthorized()) return@launchInBackground

        loyaltyCard = null

        send(loyaltyState, LoadingState.INPROGRESS)
        val cards = loyaltyRepository.getLoyaltyCards()
        val fetchedCards = cards.data?.loyaltyCards
        if (fetchedCards == null || fetchedCards.isEmpty()) {
            send(_emptyStateLiveData, true)
            _balanceRequestDoneEvent.send(null)
            send(loyaltyState, LoadingState.ERROR)
            return@launchInBackground
        }

        fetchedCards.forEach {
            val type = it.loyaltyProgramType
            if (type?.contains("KRS") == true) {
                loyaltyCard = it
                // Without a stored pin the UI is asked to verify. With one, the decrypted pin and
                // the last name go with the card id to fetch its balance.
                if (dataManager.krsHolderInfo?.pinCode == null) {
                    send(_verifyLoyaltyLiveData, Any())
                } else {
                    val manager = KRSDataManager()
                    val cardId = it.loyaltyCardId ?: ""
                    val krsHolderInfo = manager.krsHolderInfo
                    val loyaltyCardData = LoyaltyCardData(cardId, null)
                    var securityData: SecurityData? = null
                    // Security data is built only when both the last name and the pin exist;
                    // otherwise the request is sent with null security data.
                    krsHolderInfo?.lastName?.let { lastName ->
                        krsHolderInfo.pinCode?.let { pinCode ->
                            securityData = SecurityData(PinEncryption().decryptPin(pinCode), lastName)
                        }
                    }
                    loyaltyCardData.securityData = securityData
                    val result = loyaltyRepository.postFisCardInfo(loyaltyCardData)
                    if (result.status == Status.SUCCESS && result.data != null) {
                        // The balance is written onto the card object itself, which is also in the
                        // list published below.
                        it.balance = result.data?.balance
                        send(_balanceRequestDoneEvent, it)
                    } else {
                        send(_balanceRequestErrorEvent, result.message ?: "")
                    }
                }
            }
        }

        // Sent after the loop, so the cards carry any balances fetched above.
        send(_fillLoyaltyLiveData, fetchedCards)
        loyaltyCards = fetchedCards
        send(loyaltyState, LoadingState.DONE)
    }

    fun openLoyalty() {
        // ERROR, and a null state, fall to the else branch and ask the UI to check whether a card
        // exists.
        when (loyaltyState.value) {
            LoadingState.INPROGRESS -> {
                // Intentionally empty
            }
            LoadingState.DONE -> {
                // With a pin, the card is handed to the repository and opened directly. Without
                // one, its id is also posted as RewardCardInfo and verification is requested; with
                // no KRS card, neither branch emits anything.
                if (dataManager.krsHolderInfo?.pinCode != null) {
                    loyaltyCard?.let {
                        loyaltyRepository.loyaltyCard.postValue(it)
                        _openLoyaltyEvent.postValue(it)
                    }
                } else {
                    loyaltyCard?.let {
                        loyaltyRepository.loyaltyCard.postValue(it)
                        it.loyaltyCardId?.let { cardId ->
                            loyaltyRepository.rewardCardInfo.postValue(
                                RewardCardInfo(cardId)
                            )
                        }
                        _verifyLoyaltyEvent.postValue(it)
                    }
                }
            }
            else -> send(openCheckLoyaltyExistsEvent)
        }
    }
}
