/*
 * Drives an offers screen by loading offers for the current location and nearest station, keeping
 * either discounts or coupons depending on the selected tab, and publishing the list and a ready
 * or empty state through one-shot events. Loading needs a known location value, and without one
 * both load calls do nothing. Tapping a clip link toggles the coupon's redeemed flag on the server
 * and then reports the result through its own event. It also starts the login and sign-up flows.
 */
package com.p97.mfp.ui.offers

import android.app.Application
import android.location.Location
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.mfp.R
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class OffersViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val offersListRepository: OffersListRepository,
    private val stationRepository: StationRepository
) : MvvmViewModel(application) {

    enum class OffersState {
        READY, EMPTY
    }

    val TYPE_DISCOUNTS = 0
    val TYPE_COUPONS = 1

    /**
     * The tab is read when a load runs, so set it before calling loadOffers or refreshOffers.
     */
    val type = createField<Int>().apply { value = TYPE_DISCOUNTS }
    val offersLiveEvent = SingleLiveEvent<List<Offer>>()
    val offersState = SingleLiveEvent<OffersState>().apply { value = OffersState.EMPTY }

    val location = locationRepository.getLocation()

    val liveEventMarkRedeemTask = SingleLiveEvent<Resource<Offer>>()

    /**
     * Returns null instead of a Job when no location has been received yet.
     */
    fun loadOffers() = location.value?.let {
        loadOffers(it, sessionManager.isAuthorized())
    }

    fun refreshOffers() {
        location.value?.let { loadOffers(it, sessionManager.isAuthorized(), isRefresh = true) }
    }

    fun isAuthorized() = sessionManager.isAuthorized()

    private fun loadOffers(location: Location, isAuthorized: Boolean, isRefresh: Boolean = false): Job =
        launchInBackground {
            send(loading, true)
            // Stays null until a nearest station is known, and is passed on as null in that case.
            val storeId: String? = stationRepository.nearestStation.value?.storeId
            val result = offersListRepository.getOffers(
                location, isAuthorized, 1000, storeId, isRefresh)
            // On failure neither the state nor the list is sent, so observers keep what they last
            // got and only loading is cleared.
            if (result.status == Status.SUCCESS && result.data != null) {

                // Keeps offers that are displayable and not marked for home display.
                val data = result.data?.filter {
                    it.isDisplay && !it.isAppHomeDisplay }
                    ?: emptyList()

                // A type other than 0 or 1 matches no branch and sends nothing.
                when (type.value) {
                    TYPE_DISCOUNTS -> data.filter {
                        it.offerDisplayType != Offer.OfferDisplayType.coupon
                    }.run {
                        send(offersState, if (isNotEmpty()) OffersState.READY else OffersState.EMPTY)
                        send(offersLiveEvent, sorted())
                    }
                    TYPE_COUPONS -> data.filter {
                        it.offerDisplayType == Offer.OfferDisplayType.coupon
                    }.run {
                        send(offersState, if (isNotEmpty()) OffersState.READY else OffersState.EMPTY)
                        send(offersLiveEvent, sorted())
                    }
                }
            }
            send(loading, false)
        }

    fun emptyLabel() = if (isAuthorized()) {
        R.string.pzv5_offers_empty_logged.localized()
    } else {
        R.string.pzv5_offers_empty_not_logged.localized()
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController = navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP,navController = navController)
    }

    fun onCTAClick(offer: Offer) {
        // Only links whose type is "clip", in any case, act, and only for signed-in users.
        if ("clip".equals(offer.link1?.linkType, true)) {
            if (isAuthorized()) {
                // Requests the opposite of the current flag, so a redeemed coupon is sent as
                // false.
                markRedeem(offer, !offer.isCouponRedeemed)
            }
        }
    }

    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)
        val result = offersListRepository.markRedeem(offer, isCouponRedeemed)
        send(loading, false)
        if (result.isNotNullAndSuccess()) {
            // Changes the shared Offer instance in place, so anything holding it sees the new
            // flag.
            offer.isCouponRedeemed = isCouponRedeemed
            send(liveEventMarkRedeemTask, Resource.success(offer))
        } else {
            // Falls back to the localized network-trouble text when the result carries no message.
            send(liveEventMarkRedeemTask, Resource.error(
                result.message ?: getLocalizedString(R.string.network_trouble_label), null))
        }
    }
}
