package com.p97.ui.stations

import android.app.Application
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.common.LoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.StateData
import com.p97.common.data.Status
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The stations map and list: stations come from the repository for the region the map's camera
 * shows, search suggestions from the place search, and the pay buttons check the distance to the
 * selected station as the details screen does.
 */
class StationsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository,
    private val searchRepository: SearchRepository,
    val config: UiStationsConfig
) : MvvmViewModel(application), KoinComponent {

    private val stationsConfig: StationsConfig by inject()

    val isAuthorized: Boolean
        get() = authSessionManager.isAuthorized()

    val authenticationState: LiveData<StateData<Boolean>> =
        MutableLiveData(StateData<Boolean>().success(authSessionManager.isAuthorized()))

    val currentLocation: LiveData<Location> = locationRepository.location
    val gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus
    val locationPermission: LiveData<PermissionStatus> = locationRepository.permissionStatus
    val locationPermissionStatus: LiveData<PermissionStatus> = locationRepository.permissionStatus

    val currentStation: LiveData<Station> = stationRepository.nearestStation

    private val loadResult = MutableLiveData<LoadResult<List<Station>>>()
    val stations: LiveData<List<Station>> = loadResult.switchMap { it.data }
    val inProgress: LiveData<Boolean> = loadResult.switchMap { it.isLoading }
    val errorString: LiveData<String> = loadResult.switchMap { it.networkErrors }

    private val suggestions = MutableLiveData<LiveData<List<SuggestionItem>>>()
    val suggestionCursor: LiveData<Cursor> = suggestions.switchMap { items ->
        // a failed lookup posts null
        (items as LiveData<List<SuggestionItem>?>).map { list ->
            MatrixCursor(SuggestionItem.FIELDS).apply {
                list?.forEachIndexed { index, item -> addRow(item.toRow(index)) }
            }
        }
    }

    val navigateLocationEvent = MutableLiveData<Event<Location>>()

    val openPayAtPump = createEvent()
    val openHardGeoRest = createEvent()
    val openSoftGeoRest = createEvent()
    val openQSRMenu = createEvent()
    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()

    /** Services and brands are filtered by the server: a change of them runs the last search again. */
    private val onFiltersUpdated = androidx.lifecycle.Observer<Any?> { retryLast() }

    init {
        stationRepository.filtersUpdatedEvent.observeForever(onFiltersUpdated)
    }

    override fun onCleared() {
        stationRepository.filtersUpdatedEvent.removeObserver(onFiltersUpdated)
        super.onCleared()
    }

    fun onCameraPositionChanged(cameraPosition: CameraPosition, bounds: LatLngBounds) {
        loadStations(cameraPosition.target, bounds)
    }

    private fun loadStations(target: com.google.android.gms.maps.model.LatLng, bounds: LatLngBounds) {
        loadResult.value = stationRepository.getFilteredStores(target, bounds)
    }

    fun retryLast() {
        loadResult.value?.retry?.run()
    }

    fun onSearchTextChange(text: String) {
        if (text.isBlank()) return
        suggestions.value = searchRepository.loadSuggestions(text).data
    }

    fun onSuggestionClicked(placeId: String) {
        val result = searchRepository.loadLocation(placeId)
        result.data.observeForever(object : androidx.lifecycle.Observer<com.google.android.gms.maps.model.LatLng> {
            override fun onChanged(value: com.google.android.gms.maps.model.LatLng) {
                result.data.removeObserver(this)
                navigateLocationEvent.value = Event(Location("").apply {
                    latitude = value.latitude
                    longitude = value.longitude
                })
            }
        })
    }

    fun showMyPosition() {
        currentLocation.value?.let { navigateLocationEvent.value = Event(it) }
    }

    fun selectStore(station: Station) {
        stationRepository.setSelectedStation(station)
    }

    fun resetFilters() {
        stationRepository.resetFilters()
    }

    fun onFavoriteClick(id: String, isFavorite: Boolean) {
        GlobalScope.launch {
            val result = stationRepository.markFavorite(id, isFavorite)
            if (result.status != Status.SUCCESS) {
                send(error, result.message)
            }
        }
    }

    fun reloadOrders() {
        launchInBackground { qsrRepository.reloadOrders() }
    }

    fun orderAheadPress() {
        // A non-null pair blocks a new order and is shown as an alert instead of opening the menu.
        val lock = qsrRepository.isntReadyForNewOrder()
        if (lock != null) {
            send(openQSRAlert, lock)
        } else {
            send(openQSRMenu)
        }
    }

    fun payAtPumpPress() {
        if (stationsConfig.isP66GeofenceFlow) {
            val station = currentStation.value
            val location = currentLocation.value
            if (station != null && location != null) {
                val stationLocation = Location("").apply {
                    latitude = station.geoLocation.latitude
                    longitude = station.geoLocation.longitude
                }
                if (location.distanceTo(stationLocation) < station.geofenceDistanceMeters) {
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

    /** Sends openPayAtPump without any geofence check. */
    fun continuePayAtPump() {
        send(openPayAtPump)
    }

    fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
        locationRepository.startLocationUpdates()
    }

    fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }
}
