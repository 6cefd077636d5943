/*
 * Drives the station details screen: it holds the shown station and the user's location, turns
 * button presses into one-shot navigation events, and toggles a station's favorite flag through
 * the repository. Auth state comes from the session manager in two ways: as a getter read fresh
 * each time, and, once init() is called, as LiveData fed by auth-change events. Favorite
 * enablement is recomputed whenever the loading flag changes, so the button stays off while a
 * request runs and for unauthorized users. Pay-at-pump presses are gated by a geofence check only
 * when the config turns that flow on.
 */
package com.p97.ui.stations.details

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ViewModel for Station Details with Koin injection
 */
class StationDetailsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Koin resolves this lazily on first access, and only payAtPumpPress reads it.
     */
    val stationsConfig: StationsConfig by inject()

    /**
     * The screen must call this; the collector lives as long as viewModelScope, and orders are
     * reloaded only if the user is authorized at the moment of the call.
     */
    fun init() {
        viewModelScope.launch {
            authSessionManager.authStateChangeEvent.asFlow().collect {
                // Events that are not SUCCESS or that carry no data are dropped, so state keeps
                // its last value.
                if (it.status == Status.SUCCESS && it.data != null) {
                    authStateLiveData.postValue(it.data)
                }
            }
        }
        
        if (isAuthorized()) {
            launchInBackground {
                qsrRepository.reloadOrders()
            }
        }
    }

    /**
     * The geofence check reads this field; while it holds no station, pay-at-pump presses in the
     * geofence flow send nothing.
     */
    val station = createField<Station>()
    val location = locationRepository.location
    val openPayAtPump = createEvent<Unit>()
    val openHardGeoRest = createEvent<Unit>()
    val openSoftGeoRest = createEvent<Unit>()
    val openQSRMenu = createEvent<Unit>()

    val isStationSelectedByUser = stationRepository.isCurrentStationSelectedByUser
    
    // Favorite functionality
    val favoriteLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts from the auth state at construction; the init block below sends the same value again
     * with loading off.
     */
    val favoriteEnabledLiveEvent = SingleLiveEvent<Boolean>().apply {
        postValue(authState == AuthState.AUTHORIZED)
    }
    private val authStateLiveData = MutableLiveData<AuthState>().apply {
        value = authSessionManager.authState
    }
    /**
     * Read fresh from the session manager on every access, unlike state, which only changes on
     * auth events after init().
     */
    val authState: AuthState
        get() = authSessionManager.authState
    val state: LiveData<AuthState> = authStateLiveData
    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()

    init {
        updateFavoriteEnablement(favoriteLoading = false)
    }

    fun isAuthorized(): Boolean {
        return authSessionManager.isAuthorized()
    }

    fun getStationById(stationId: String): LiveData<Station> {
        return stationRepository.getStationLiveDataById(stationId)
    }


    fun getLocationEvent(): LiveData<Location> {
        return locationRepository.location
    }

    fun selectStore(station: Station) {
        stationRepository.setSelectedStation(station)
    }

    fun getCurrentStation(): LiveData<Station> {
        return stationRepository.nearestStation
    }

    /**
     * favorite is the current state, and the repository is asked for its opposite. For favorite =
     * true the request unmarks: success sends false, an error or null data sends true back, and
     * either way the button is enabled again.
     */
    fun setFavorite(storeId: String, favorite: Boolean) {
        updateFavoriteEnablement(favoriteLoading = true)
        GlobalScope.launch {
            // The request is cut off after 15 seconds; on timeout the old state is sent back and
            // favorite is enabled again.
            val completed = withTimeoutOrNull(15000L) {
                val result = stationRepository.markFavorite(storeId, !favorite)
                val data = result.data
                
                // These two checks are complementary, so exactly one send happens per completed
                // request.
                if (result.status == Status.SUCCESS && data != null) {
                    // Success - update UI to reflect new state
                    send(favoriteLiveEvent, !favorite)
                }
                
                if (result.status != Status.SUCCESS || data == null) {
                    // Error - revert UI to original state
                    send(favoriteLiveEvent, favorite)
                }
                
                updateFavoriteEnablement(favoriteLoading = false)
            }
            // The block's last expression is Unit, so withTimeoutOrNull returns null only on
            // timeout.
            if (completed == null) {
                send(favoriteLiveEvent, favorite)
                updateFavoriteEnablement(favoriteLoading = false)
            }
        }
    }

    /**
     * The button is enabled only when the user is authorized and no favorite request is running.
     */
    fun updateFavoriteEnablement(favoriteLoading: Boolean) {
        send(
            favoriteEnabledLiveEvent,
            authState == AuthState.AUTHORIZED && !favoriteLoading
        )
    }

    fun orderAheadPress() {
        // A non-null result is the alert's pair of strings; null means a new order may start.
        val lock = qsrRepository.isntReadyForNewOrder()
        if (lock != null) {
            send(openQSRAlert, lock)
        } else {
            send(openQSRMenu)
        }
    }

    fun payAtPumpPress() {
        // Outside the geofence flow the pay-at-pump event is sent without any distance check.
        if (stationsConfig.isP66GeofenceFlow) {
            val station = station.value
            val location = location.value
            if (station != null && location != null) {
                // Nearby users go straight to pay-at-pump; otherwise the station's
                // hardGeofenceEnforced flag picks the hard or soft restriction screen.
                if (isNearby(station.geofenceDistanceMeters, station.geoLocation, location)) {
                    send(openPayAtPump)
                } else if (station.hardGeofenceEnforced) {
                    send(openHardGeoRest)
                } else {
                    send(openSoftGeoRest)
                }
            }
        } else {
            send(openPayAtPump)
        }
    }

    /**
     * distanceTo gives meters as a Float and the comparison is strict, so with maxDistance 100 a
     * user exactly 100 m away counts as not nearby.
     */
    private fun isNearby(
        maxDistance: Int,
        stationLocation: GeoLocation,
        userLocation: Location
    ): Boolean {
        // A bare Location carries the station's coordinates only so that distanceTo can measure
        // against it.
        return Location("").let {
            it.latitude = stationLocation.latitude
            it.longitude = stationLocation.longitude
            userLocation.distanceTo(it) < maxDistance
        }
    }

    /**
     * Sends pay-at-pump unconditionally, bypassing the geofence check in payAtPumpPress.
     */
    fun continuePayAtPump() {
        send(openPayAtPump)
    }
}
