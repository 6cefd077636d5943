package com.p97.uiinterstitials

import android.app.Application
import android.location.Location
import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.PrefsManager
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.location.data.LocationRepository
import com.p97.offers.data.response.Link
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

open class InterstitialsViewModel(
    application: Application,
    private val interstitialRepository: InterstitialsRepository,
    private val locationRepository: LocationRepository,
    val sessionManager: AuthSessionManager,
    val stationRepository: StationRepository
) :
    MvvmViewModel(application), LiveDataSender, KoinComponent {

    var isHomeInterstitialShowed = false
    var isPostLoginInterstitialShowed = false
    var isPostRegistrationInterstitialShowed = false
    private var interstitialOffers: List<ZonedOfferResponse.Offer>? = null

    private val interstitialNavigationEvent = SingleLiveEvent<Route>()
    val interstitialNavigationLiveData = interstitialNavigationEvent

    /**
     * Used to set whether interstitialZoneMap has been populated with data
     */
    var interstitialsLoaded = false

    /**
     * Used to notify observers when interstitialsLoaded is set from false to true. Do not use the
     * value of interstitialLoadedSuccessEvent when observing.
     */
    val interstitialLoadedSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Sets to true when zoned offers with interstitial zones load
     */
    val interstitialZonesEvent = SingleLiveEvent<Boolean>()

    /**
     * Sets to true when a search finds loaded zoned interstitial offers.
     */
    val zonedInterstitialOffersEvent = SingleLiveEvent<Boolean>()

    private var interstitialZoneMap = ArrayMap<String, String>()

    /**
     * Current location from the location repository
     */
    val location = locationRepository.location

    /**
     * Loads zoned interstitial offers once a location is known and interstitials are not loaded yet
     */
    fun getInterstitialOffers() = viewModelScope.launch {
        // Loads only when a location is known and the zone map is not yet loaded. After
        // getInterstitialZones succeeds, only refreshInterstitialOffers reloads offers.
        if (location.value != null && !interstitialsLoaded) {
            val storeId = stationRepository.nearestStation.value?.storeId
            getZonedInterstitialOffers(location.value, storeId, sessionManager.isAuthorized())
        }
    }

    /**
     * Reloads zoned interstitial offers whenever a location is known
     */
    fun refreshInterstitialOffers() = viewModelScope.launch {
        if (location.value != null) {
            val storeId = stationRepository.nearestStation.value?.storeId
            getZonedInterstitialOffers(location.value, storeId, sessionManager.isAuthorized())
        }
    }

    private suspend fun getZonedInterstitialOffers(
        location: Location?,
        storeId: String?,
        isAuthorized: Boolean
    ) {
        // Fixed search radius passed with the location.
        val radius = 1.0

        // The nearest station's storeId, when known, narrows the request to that one station.
        // Otherwise an empty list is sent.
        val stationIds = if (storeId != null) {
            mutableListOf(storeId)
        } else {
            mutableListOf()
        }

        val request = ZonedOfferRequest(location?.latitude, location?.longitude, radius, stationIds)

        val zonedOffers = interstitialRepository.getZonedOffers(isAuthorized, request)

        if (zonedOffers.status == Status.SUCCESS && zonedOffers.data != null) {
            // Offers are kept only when the response includes at least one interstitial zone. A
            // successful response with no zones clears the previously loaded offers.
            if (zonedOffers.data?.intersticeZones?.isNotEmpty() == true) {
                interstitialOffers = zonedOffers.data!!.offers
                send(interstitialZonesEvent, true)
            } else {
                interstitialOffers = null
            }
        } else {
            Log.d("MainViewModel", zonedOffers.message ?: "")
        }
    }

    /**
     * Requests interstitial zones from server. These include the interstitial zones available to
     * the application and what zoneinfoids map to each one.
     */
    fun getInterstitialZones(isAuthorized: Boolean) = launchInBackground {
        val zonesResponse = interstitialRepository.getInterstitialZones(isAuthorized)

        @Suppress("UNCHECKED_CAST")
        if (zonesResponse.status == Status.SUCCESS && zonesResponse.data != null) {
            // The cast assumes the repository data is a list of zone responses.
            setInterstitialZoneMap(zonesResponse.data as List<InterstitialZonesResponse>)
            interstitialsLoaded = true
            send(interstitialLoadedSuccessEvent, true)
        }
    }

    /**
     * Can translate interstitial zones to zoneinfoids
     */
    private fun setInterstitialZoneMap(zones: List<InterstitialZonesResponse>) {
        for (zoneResponse in zones) {
            // If the server sends a duplicate zoneName, the later entry overwrites the earlier
            // one. Entries are never removed, so a reload only adds or replaces.
            interstitialZoneMap[zoneResponse.zoneName] = zoneResponse.zoneId
        }
    }

    /**
     * Maps an interstitial zone to its zoneinfoid. All zones must be added here.
     */
    private fun getZoneId(zone: InterstitialZone): String? {
        return when (zone) {
            // These keys must match the zoneName strings sent by the server exactly. An unmatched
            // name yields null, and that zone never shows.
            InterstitialZone.HOME -> interstitialZoneMap["Home"]
            InterstitialZone.HOME_NO_PAYMENT -> interstitialZoneMap["Home - No Payment"]
            InterstitialZone.POST_FUELING -> interstitialZoneMap["Post Fueling"]
            InterstitialZone.DURING_FUELING -> interstitialZoneMap["During Fueling"]
            InterstitialZone.HISTORY -> interstitialZoneMap["History Screen"]
            InterstitialZone.POST_SIGNUP -> interstitialZoneMap["Post Sign-Up"]
            InterstitialZone.POST_PUMP_SELECTION -> interstitialZoneMap["Post Pump Selection"]
            InterstitialZone.POST_LOGIN -> interstitialZoneMap["Post Login"]
            InterstitialZone.RECEIPT_SCREEN -> interstitialZoneMap["Receipt Screen"]
            InterstitialZone.PAY_BUTTON -> interstitialZoneMap["Pay Button"]
        }
    }

    /**
     * Searches for an interstitial that corresponds to the given zone and displays it.
     */
    @Suppress("unused")
    fun searchForInterstitialToDisplay(zone: InterstitialZone, userId: String?, deviceId: String?) =
        launchInBackground {
            val interstitial = findInterstitial(zone, sessionManager.isAuthorized())
            if (interstitial == null) {
                return@launchInBackground
            } else if (zone == InterstitialZone.POST_LOGIN) {
                // A POST_LOGIN interstitial is shown only to an authorized session. Marking it
                // shown both in prefs and in memory lets the next HOME zone be skipped once.
                if (sessionManager.isAuthorized()) {
                    PrefsManager.getInstance(getApplication<Application>()).postLoginInterstitialShowed = true
                    isPostLoginInterstitialShowed = true
                } else {
                    return@launchInBackground
                }
            }
            if (zone == InterstitialZone.POST_SIGNUP) {
                // Writes false to the stored flag while the in-memory flag becomes true, so only
                // this instance skips the next HOME zone after sign-up. The sign-up ad stands for the
                // post-login one, so the new user is not shown that one later.
                PrefsManager.getInstance(getApplication<Application>()).setPostRegistrationInterstitialShowed(false)
                PrefsManager.getInstance(getApplication<Application>()).postLoginInterstitialShowed = true
                isPostRegistrationInterstitialShowed = true
            }

            // Don't show if home has already shown
            if (zone == InterstitialZone.HOME && isHomeInterstitialShowed) {
                return@launchInBackground
            }

            // Skip home once if post login or post registration has been shown
            if (zone == InterstitialZone.HOME && isPostLoginInterstitialShowed.not()
                && isPostRegistrationInterstitialShowed.not()
            ) {
                isHomeInterstitialShowed = true
            } else if (zone == InterstitialZone.HOME) {
                // The first HOME request after a post-login or post-sign-up interstitial clears
                // both flags and shows nothing. The following HOME request then shows normally and
                // sets isHomeInterstitialShowed.
                if (isPostLoginInterstitialShowed
                    || isPostRegistrationInterstitialShowed
                ) {
                    isPostLoginInterstitialShowed = false
                    isPostRegistrationInterstitialShowed = false
                    return@launchInBackground
                }
            }

            //Send view report to Server
            sendUserViewReport(
                UpdateUserInterstitialDataRequest(
                    interstitial.id,
                    userId,
                    deviceId
                ), false
            )

            //Display Interstitial Style
            displayInterstitialAd(interstitial, userId, deviceId)
        }

    /**
     * Finds the first matching interstitial, given a particular zone
     */
    private fun findInterstitial(
        zone: InterstitialZone,
        isAuthorized: Boolean
    ): ZonedOfferResponse.InterstitialZoneContent? {
        val zoneInfo = getZoneId(zone)
        // Both the zone map (from getInterstitialZones) and the offers (from a zoned-offer load)
        // must be loaded. If either is missing, nothing is found.
        if (zoneInfo != null && interstitialOffers != null) {
            // Fires whenever both the zone id and the offers are present, even if no content
            // matches or the user is not allowed to see it.
            send(zonedInterstitialOffersEvent, true)

            // Unauthorized users can only get interstitials for HOME and HISTORY. Every other zone
            // returns null for them even when matching content exists.
            if (isAuthorized || zone == InterstitialZone.HOME || zone == InterstitialZone.HISTORY) {
                // Returns the first content whose zoneInfoId matches, walking offers and then
                // their contents in list order. Server order therefore decides which ad wins.
                for (interstitialOffer in interstitialOffers!!) {
                    for (interstitialContent in interstitialOffer.interstitialZoneContents) {
                        if (interstitialContent.zoneInfoId == zoneInfo) {
                            return interstitialContent
                        }
                    }
                }
            }
            return null
        } else return null
    }

    /**
     * Takes zone content and sends it to be displayed in the form of a dialog
     */
    private fun displayInterstitialAd(
        interstitialZoneContent: ZonedOfferResponse.InterstitialZoneContent,
        userId: String?,
        deviceId: String?
    ) {
        // Content without a cardDisplayType is skipped, although the view report has already been
        // sent by the caller.
        if (interstitialZoneContent.cardDisplayType == null) return  // Don't display if card_display_type is null

        val adsParams =
            AdsParams(
                interstitialZoneContent.imageUrl,
                interstitialZoneContent.headline,
                interstitialZoneContent.description,
                interstitialZoneContent.cardDisplayType,
                interstitialZoneContent.linkType,
                interstitialZoneContent.linkType2,
                interstitialZoneContent.ctaText,
                interstitialZoneContent.ctaText2,
                interstitialZoneContent.url,
                interstitialZoneContent.url2,
                0,
                true
            )

        val fragment =
            InterstitialAdDialogFragment.newInstance(adsParams, object :
                InterstitialAdDialogFragment.InterstitialOnClickListener {
                override fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment) {
                    //Client side close call
                    ad.dismiss()
                    // Defaults to a close report. An empty linkURL means the close action, and a
                    // non-empty one is reported as a button click with the URL and the first CTA
                    // text.
                    var interstitialActionParams = UpdateUserInterstitialDataRequest(
                        interstitialZoneContent.id, userId, deviceId, "close"
                    )

                    if (linkURL.isNotEmpty()) {
                        interstitialActionParams = UpdateUserInterstitialDataRequest(
                            interstitialZoneContent.id, userId, deviceId, "Button Click", linkURL,
                            interstitialZoneContent.ctaText
                        )
                    }
                    sendUserViewReport(interstitialActionParams, true)
                    // A PromoLink route is posted even on close, with an empty URL, so observers
                    // must handle an empty link.
                    interstitialNavigationEvent.postValue(
                        Route.PromoLink(
                            Link(
                                interstitialZoneContent.ctaText, linkType, linkURL
                            )
                        )
                    )
                }
            })
        // The dialog is delivered through a single-shot event, so only one observer receives each
        // ad.
        interstitialNavigationEvent.postValue(Route.DisplayAd(fragment))
    }


    /**
     * This sends an interaction report back to the server. For example, that a user has viewed an
     * ad, clicked the ad, or closed out of the ad.
     */
    fun sendUserViewReport(
        request: UpdateUserInterstitialDataRequest,
        isPostInteraction: Boolean
    ) = launchInBackground {
        val response = interstitialRepository.updateUserInterstitialData(request)

        // Only interaction reports (click or close) trigger a reload of offers. Plain view reports
        // do not.
        if (response.status == Status.SUCCESS && isPostInteraction) {
            refreshInterstitialOffers()
        }
    }


    /**
     * All available zones where an interstitial ad can be shown. All zones must be listed here for
     * future use.
     */
    @Suppress("unused")
    enum class InterstitialZone {
        POST_FUELING,
        DURING_FUELING,
        HISTORY,
        POST_SIGNUP,
        POST_PUMP_SELECTION,
        POST_LOGIN,
        HOME,
        RECEIPT_SCREEN,
        HOME_NO_PAYMENT,
        PAY_BUTTON
    }


    sealed class Route {
        class DisplayAd(val ad: InterstitialAdDialogFragment) : Route()
        class PromoLink(val link: Link) : Route()
    }
}
