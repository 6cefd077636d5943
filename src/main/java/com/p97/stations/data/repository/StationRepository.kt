/*
 * Loads fuel stations for a map area, filters them by the user's fuel, brand, service and sort
 * choices, and exposes the results as LiveData through a LoadResult that also carries progress, an
 * error message and a retry action. getFilteredStores sends a Retrofit request sized to the
 * visible bounds and stores the successful list in lastStations. postStations then adjusts each
 * station's services, applies the Filters, picks a display price and posts the list to
 * stationsMediator. Any change posted to filters re-runs postStations on lastStations without a
 * new request. Favorites, the nearest or selected station and store details are also kept in
 * StationLocalCash.
 */
package com.p97.stations.data.repository

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.LoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.R
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StationRepository(
        application: Application,
        private val authManager: AuthSessionManager,
        stationsDAO: StationDAO,
        fuelBrandsArray: Array<String>?,
        var isFiltersLoadingFromServerSupported: Boolean = false
) : BaseRepository(application), KoinComponent {

    /**
     * Most recent successful station list. It is kept so that filter changes and favorite updates
     * can re-filter it without another request.
     */
    private var lastStations: List<Station>? = null
    /**
     * The call currently in flight. A new getFilteredStores call cancels it so that an older
     * response cannot overwrite newer results.
     */
    private var storesRequest: Call<BaseRequestResult<StationsResponse>>? = null

    val apiServices: StationsApiServices by inject()
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    val localCache: StationLocalCash by lazy { StationLocalCash(executor, stationsDAO) }

    private val networkError = MutableLiveData<String>()
    private val inProgress = MutableLiveData<Boolean>()

    /**
     * Built on first access. Registering filters as a source makes every posted filter change
     * re-filter lastStations, and building it also starts loadFilters.
     */
    private val stationsMediator: MediatorLiveData<List<Station>> by lazy {
        val result = MediatorLiveData<List<Station>>()
        result.addSource(filters) { postStations(lastStations, it) }
        loadFilters()
        result
    }

    private val _nearestStation = MutableLiveData<Station>()
    val nearestStation: LiveData<Station> = _nearestStation

    /**
     * One Filters instance is mutated in place and then posted again, so its observers and
     * stationsMediator are notified of each change.
     */
    val filters = MutableLiveData(Filters(fuelBrandsArray))
    val filtersUpdatedEvent = SingleLiveEvent<Any?>()

    private fun reset() {
        resetFilters()
    }

    var isCurrentStationSelectedByUser: Boolean = false

    /**
     * Mirrors isCurrentStationSelectedByUser. setSelectedStation keeps the two in step.
     */
    private val _selectedStationState = MutableStateFlow(false)
    val selectedStationState: StateFlow<Boolean> = _selectedStationState.asStateFlow()

    /**
     * Runs on an IO coroutine and returns its Job. Both a failed call and a result with null data
     * pass null to updateServiceFilters.
     */
    fun loadFilters() = CoroutineScope(Dispatchers.IO).launch {
        val serviceFilters = callWithErrorHandling {
            apiServices.getStoreFilters()
        }
        if (serviceFilters.status == Status.SUCCESS && serviceFilters.data != null) {
            updateServiceFilters(serviceFilters.data)
        } else {
            updateServiceFilters(null)
        }
    }

    /**
     * inProgress and networkError are set with setValue, so this must be called on the main
     * thread. The returned Runnable retries with the same target and bounds.
     */
    fun getFilteredStores(
            target: LatLng,
            bounds: LatLngBounds
    ): LoadResult<List<Station>> {
        if (storesRequest?.isCanceled == false) {
            storesRequest?.cancel()
        }
        inProgress.value = true
        networkError.value = ""
        return LoadResult(stationsMediator, networkError, inProgress, Runnable {
            getFilteredStores(target, bounds)
        }).also {
            // The request uses the filters as they are at call time. Later filter changes are
            // applied locally by postStations.
            storesRequest = getStoresRequest(target, bounds, filters.value)
            storesRequest?.enqueue(object : Callback<BaseRequestResult<StationsResponse>> {
                override fun onResponse(call: Call<BaseRequestResult<StationsResponse>>, response: Response<BaseRequestResult<StationsResponse>>) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.also {
                            // The server answered with a body but reported failure. An empty error
                            // key falls back to partnerApiMessage, or to "" when that is null.
                            if (it.success) {
                                lastStations = it.response?.data
                                it.response?.data?.also { stations ->
                                    localCache.insert(stations)
                                }
                                postStations(lastStations, filters.value)
                                networkError.postValue("")
                            } else {
                                if (TextUtils.isEmpty(it.error?.key)) {
                                    networkError.postValue(it.error?.partnerApiMessage ?: "")
                                } else {
                                    networkError.postValue(getError(it.error))
                                }
                            }
                        }
                    } else {
                        networkError.postValue(getLocalizedString(R.string.network_trouble_label))
                    }
                    // Retrofit delivers this callback on the main thread on Android, so setValue
                    // is allowed here.
                    inProgress.value = false
                }

                override fun onFailure(call: Call<BaseRequestResult<StationsResponse>>, t: Throwable) {
                    // A call cancelled by a newer getFilteredStores leaves progress and error
                    // alone, so the newer request controls both.
                    if (!call.isCanceled) {
                        // DNS failures become the localized network-trouble text. Any other
                        // failure shows the raw message, which may be null.
                        networkError.value = when (t.message?.contains("Unable to resolve host")) {
                            true -> getLocalizedString(R.string.network_trouble_label)
                            else -> t.message
                        }
                        inProgress.value = false
                    }
                }
            })
        }
    }

    /**
     * Mutates each station's services list in place so that MOBILE_PAYMENT appears exactly when
     * mobile payment is available. Stations whose services list is null are left unchanged.
     */
    internal fun postStations(stations: List<Station>?, filter: Filters?) {
        stations?.forEach {
            val servicesList = it.services?.toMutableList()

            if (it.mobilePaymentStatus.isMobilePaymentAvailable() && servicesList?.firstOrNull {
                        it == MOBILE_PAYMENT
                    } == null) {
                servicesList?.add(MOBILE_PAYMENT)
                it.services = servicesList
            }
            if (!it.mobilePaymentStatus.isMobilePaymentAvailable() && servicesList?.firstOrNull {
                        it == MOBILE_PAYMENT
                    } != null) {
                servicesList.remove(MOBILE_PAYMENT)
                it.services = servicesList
            }

            if (it.mobilePaymentStatus.isMobilePaymentAvailable() && servicesList?.firstOrNull {
                        it == MOBILE_PAYMENT
                    } == null) {
                servicesList?.add(MOBILE_PAYMENT)
                it.services = servicesList
            }
            if (!it.mobilePaymentStatus.isMobilePaymentAvailable() && servicesList?.firstOrNull {
                        it == MOBILE_PAYMENT
                    } != null) {
                servicesList.remove(MOBILE_PAYMENT)
                it.services = servicesList
            }

        }

        // A null filter or null list is passed through unfiltered. Otherwise a station must pass
        // the fuel, sort-by and other-services checks.
        val filteredStations = if (filter == null || stations == null) {
            stations
        } else {
            stations.filter {
                val filterFuels = it.fuelService.fuelProducts ?: arrayOf()
                val fuelsFilterPassed = filter.isFuelsFilterPassed(filterFuels)
                val sortByFilterPassed = filter.isSortByFilterPassed(it)
                val othersFilterPassed = filter.isOthersFilterPassed(it)
                fuelsFilterPassed && sortByFilterPassed && othersFilterPassed
            }
        }
        // Uses postValue, so this is callable from any thread. Each station is copied with
        // filterProduct set to its cheapest eligible product.
        stationsMediator.postValue(filteredStations?.map {
            // Reads the selected fuels from the filters field, not from the filter parameter.
            val selectedFuels = filters.value?.getSelectedFuels()
            it.copy(filterProduct = it.fuelService.fuelProducts?.map { product ->
                when {
                    // If no fuel is selected, only REGULAR products are eligible. For example,
                    // with REGULAR at 3.1 and PREMIUM at 3.5 and nothing selected, REGULAR is
                    // chosen; with both selected, REGULAR still wins at 3.1. Products with no
                    // creditPrice are dropped, so filterProduct may be null.
                    selectedFuels?.isEmpty() == true -> if (product.key == FuelProduct.ProductKey.REGULAR) {
                        product
                    } else {
                        null
                    }
                    selectedFuels?.contains(product.key) == true -> product
                    else -> null
                }
            }?.filter {
                it?.creditPrice != null
            }?.minByOrNull { fuelProduct ->
                fuelProduct?.creditPrice ?: 0f
            })
        })
    }

    private fun getStoresRequest(
            target: LatLng,
            bounds: LatLngBounds,
            filters: Filters? = null
    ): Call<BaseRequestResult<StationsResponse>> {
        // Sends only enabled other-service filters, by name, and leaves out both mobile-payment
        // keys.
        val others = filters?.getOtherFilters()
                ?.filter { it.value && it.key != FILTER_MOBILE_PAY_KEY && it.key != FILTER_MOBILE_PAY_PLURAL_KEY }
                ?.map { it.name }
                ?.toTypedArray()

        val request = StoresRequest(
                target.latitude,
                target.longitude,
                getSearchRadius(bounds),
                filters?.getSelectedFuelBrands(),
                50,
                others
        )
        // Authorized sessions use the authenticated stores endpoint.
        return if (authManager.isAuthorized()) apiServices
                .getStoresAuth(request)
        else apiServices
                .getStores(request)
    }

    // Half the distance between the visible corners, in miles, never below MIN_SEARCH_STATIONS_RADIUS
    protected fun getSearchRadius(curScreen: LatLngBounds): Double {
        val widthInMeters = SphericalUtil.computeDistanceBetween(curScreen.northeast, curScreen.southwest)
        // For example, corners 10 km apart give about 6.21 miles, halved to 3.11, which is above
        // the minimum and returned. Corners 8 km apart give about 2.49 miles, so 3.0 is returned
        // instead.
        val widthInMiles = widthInMeters / 1609.344
        val resultInMiles = widthInMiles / 2
        return when {
            resultInMiles < MIN_SEARCH_STATIONS_RADIUS -> MIN_SEARCH_STATIONS_RADIUS.toDouble()
            else -> resultInMiles
        }
    }

    /**
     * Posts progress and clears the error, calls the server, and on success updates every local
     * copy of the station's favorite flag before re-filtering. On failure the result message
     * becomes networkError. In both cases progress is cleared at the end.
     */
    suspend fun markFavorite(id: String, isFavorite: Boolean): Resource<Array<String?>> {
        inProgress.postValue(true)
        networkError.postValue(null)
        val favoriteRequest = StationsFavoriteRequest(id, isFavorite)
        val result = callWithErrorHandling {
            apiServices.updateFavorite(favoriteRequest)
        }
        if (isNotNullAndSuccess(result)) {
            localCache.update(id, isFavorite)
            // The nearest station object is changed in place and then passed to setNearestStation
            // so that observers receive it again.
            if (nearestStation.value?.storeId == id) {
                nearestStation.value?.isFavorite = isFavorite
                setNearestStation(nearestStation.value)
            }
            lastStations?.find { it.storeId == id }?.isFavorite = isFavorite
            // Re-running postStations lets the favorite sort filter see the new flag.
            postStations(lastStations, filters.value)
        } else {
            networkError.postValue(result.message)
        }
        inProgress.postValue(false)
        return result
    }

    /**
     * Chooses the authenticated details endpoint when the session is authorized.
     */
    suspend fun getStoresDetailsRequest(id: String): Resource<Station> {
        return callWithErrorHandling {
            if (authManager.isAuthorized()) {
                apiServices.getStoreDetailsAuth(id)
            } else {
                apiServices.getStoreDetails(id)
            }
        }
    }

    /**
     * Chooses the authorized or anonymous home-info endpoint. On SUCCESS the returned station
     * details are cached; every status returns the response unchanged.
     */
    suspend fun requestHomeInfo(storeId: String, location: Location): Resource<StationInfoResponse> {
        val request = StationInfoRequest(location.latitude, location.longitude, storeId)
        val response = if (!authManager.isAuthorized()) {
            callWithErrorHandling {
                apiServices.getNonAuthorizedHomeInfo(request)
            }
        } else callWithErrorHandling {
            apiServices.getAuthorizedHomeInfo(request)
        }
        if (response.status == Status.SUCCESS) {
            localCache.insert(response.data?.stationDetails)
            return response
        }
        return response
    }


    /**
     * Posts the station at once. The cache check and insert run later on the single-thread
     * executor that is also handed to localCache, and the station is inserted only when no entry
     * with its storeId exists yet.
     */
    fun setNearestStation(station: Station?) {
        _nearestStation.postValue(station)
        executor.execute {
            station?.let {
                localCache.getStation(it.storeId)?.let { localStation ->
                    return@execute
                }
                insertStation(it)
            }
        }
    }

    /**
     * A null station clears the user-selected flag and state; any other value sets both. In either
     * case the station becomes the nearest station.
     */
    fun setSelectedStation(station: Station?) {
        if (station == null) {
            isCurrentStationSelectedByUser = false
            _selectedStationState.value = false
        } else {
            isCurrentStationSelectedByUser = true
            _selectedStationState.value = true
        }
        setNearestStation(station)
    }

    fun insertStation(station: Station?) {
        localCache.insert(station)
    }

    fun getStationLiveDataById(stationId: String?): LiveData<Station> {
        return localCache.getStationBy(stationId)
    }

    fun getStationById(stationId: String): Station? {
        return localCache.getStation(stationId)
    }

    /**
     * Mutates the current Filters and then posts the same instance, which makes stationsMediator
     * re-filter.
     */
    private fun updateServiceFilters(otherServices: List<OtherService>?) {
        filters.apply {
            value?.updateOtherFilters(otherServices, isFiltersLoadingFromServerSupported)

            postValue(value)
        }
    }

    /**
     * Fires filtersUpdatedEvent, clears the selections and posts the instance again.
     */
    fun resetFilters() {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.clean()
        filters.postValue(filters.value)
    }

    /**
     * Unlike the other updaters, this one does not fire filtersUpdatedEvent.
     */
    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        filters.value?.updateFuelFilter(fuel, isChecked)
        filters.postValue(filters.value)
    }

    fun updateServiceFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateOtherFilter(service, isChecked)
        filters.postValue(filters.value)
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateSortByFilter(service, isChecked)
        filters.postValue(filters.value)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateSortByFavoriteFilter(isChecked)
        filters.postValue(filters.value)
    }

    companion object {
        private const val MOBILE_PAYMENT = "Mobile Payment"
        private const val MOBILE_PAYMENT_PLURAL = "Mobile Payment"
        private const val FILTER_MOBILE_PAY_KEY = "Mobile Payment"
        private const val FILTER_MOBILE_PAY_PLURAL_KEY = "Mobile Payments"
        /**
         * Lower bound, in miles, for getSearchRadius.
         */
        private const val MIN_SEARCH_STATIONS_RADIUS = 3
    }
}
