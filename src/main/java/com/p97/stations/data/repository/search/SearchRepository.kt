/*
 * Searches places through the Google Places SDK: loadSuggestions turns typed text into
 * autocomplete suggestions, and loadLocation turns a chosen place id into coordinates. Each call
 * returns a SimpleLoadResult with its own data LiveData, but every call shares one progress
 * LiveData and one error LiveData. A counter of pending loads decides when progress turns off.
 * Results arrive through postValue from the SDK task listeners.
 */
package com.p97.stations.data.repository.search

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.p97.common.Event
import com.p97.common.SimpleLoadResult
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.stations.R
import com.p97.stations.StationsConfig
import java.util.concurrent.atomic.AtomicInteger

class SearchRepository(
    context: Context,
    private val locationRepository: LocationRepository,
    private val config: StationsConfig,
) {

    /**
     * Progress and error are shared by every load result; progress stays set until every
     * pending load has finished.
     */
    private val progress = MutableLiveData(false)
    /**
     * Counts loads in flight. If two loads overlap, it rises to 2; the first to finish drops it to
     * 1 and progress stays true, and only the second turns progress off.
     */
    private val pendingLoads = AtomicInteger(0)

    private fun startLoad() {
        pendingLoads.incrementAndGet()
        progress.postValue(true)
    }

    private fun finishLoad() {
        if (pendingLoads.decrementAndGet() == 0) progress.postValue(false)
    }
    private val error = MutableLiveData<Event<String>>()

    var currentLocation: LiveData<Location> = locationRepository.location

    private val placesClient: PlacesClient

    init {

        // Places must be initialized before createClient, and the check skips initializing again
        // when a second repository is built.
        if (!Places.isInitialized()) {
            Places.initialize(context, config.googleMapApiKey)
        }

        placesClient = Places.createClient(context)
    }

    fun loadSuggestions(text: String?): SimpleLoadResult<List<SuggestionItem>> {
        startLoad()
        val items: MutableLiveData<List<SuggestionItem>> = MutableLiveData()

        val loadResult = SimpleLoadResult(
            data = items,
            networkErrors = error,
            isLoading = progress
        )

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(text)

        // The bias applies only when the flag is exactly true and a location has already been
        // emitted; otherwise the query is unbiased.
        if (config.nearestLocationBias == true) {
            // The box runs from 1000 m south-west to 1000 m north-east of the user, giving the
            // south-west and north-east corners that newInstance takes.
            currentLocation.value?.let { location ->
                request.setLocationBias(
                    RectangularBounds.newInstance(
                        getCoordinate(
                            location.latitude,
                            location.longitude,
                            -1000,
                            -1000
                        ),
                        getCoordinate(location.latitude, location.longitude, 1000, 1000),
                    ) as LocationBias
                )
            }
        }

        placesClient.findAutocompletePredictions(request.build()).apply {
            addOnSuccessListener { response ->
                finishLoad()
                items.postValue(
                    response.autocompletePredictions.map { SuggestionItem(it) }
                )
            }

            // A failure posts null as the data and posts no error event, so observers of this
            // result get an empty value rather than a message.
            addOnFailureListener {
                finishLoad()
                items.postValue(null)
            }
        }

        return loadResult
    }

    fun loadLocation(placeId: String?): SimpleLoadResult<LatLng> {
        val location = MutableLiveData<LatLng>()
        startLoad()
        val loadResult = SimpleLoadResult(data = location, networkErrors = error, isLoading = progress)

        val placeFields = listOf(Place.Field.LAT_LNG)
        // placeId must be non-null here, and only the coordinates field is requested.
        val request = FetchPlaceRequest.newInstance(placeId!!, placeFields)

        placesClient.fetchPlace(request).apply {
            addOnSuccessListener { fetchPlaceResponse ->
                finishLoad()
                val place = fetchPlaceResponse.place
                location.postValue(place.latLng)
            }
            addOnFailureListener {
                finishLoad()
                error.postValue(Event(getLocalizedString(R.string.error_something_went_wrong)))
            }
        }

        return loadResult
    }

    /**
     * Shifts a point by dy meters north and dx meters east with a flat approximation. For dy =
     * 1000, 1000 / 6378137 ≈ 0.000157 rad ≈ 0.009° of latitude. At lat0 = 60° the cosine of 0.5
     * doubles the same east offset to about 0.018° of longitude.
     */
    private fun getCoordinate(
        lat0: Double,
        lng0: Double,
        dy: Long,
        dx: Long,
    ): LatLng {

        val earth = 6378137L  //meters

        // offset in meters converted to degrees
        val lat = dy.toDouble() / earth * 57.29577951308232 + lat0
        val lng = lng0 + dx.toDouble() / earth * 57.29577951308232 / Math.cos(Math.toRadians(lat0))

        return LatLng(lat, lng)
    }

}
