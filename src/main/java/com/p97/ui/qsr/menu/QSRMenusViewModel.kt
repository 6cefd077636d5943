/*
 * Holds the state of the QSR menu screen. load(stationId) fetches the station, stores it on the
 * QSR repository and in station, then requests that store's menu on the IO dispatcher. Each menu
 * result is posted to menu as a Resource, and state maps it to ERROR, LOADING, EMPTY or READY for
 * the view. Cart emptiness and item count come straight from the QSR repository, and the device
 * location comes from the location repository.
 */
package com.p97.ui.qsr.menu

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.MenuResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QSRMenusViewModel(
        application: Application,
        private val stationRepository: StationRepository,
        private val qsrRepo: QSRRepository,
        locationRepository: LocationRepository
) : MvvmViewModel(application) {

    private val _menu = MutableLiveData<Resource<MenuResponse>>()
    val menu: LiveData<Resource<MenuResponse>> = _menu
    val location: LiveData<Location> = locationRepository.getLocation()
    val cardEmpty: MutableLiveData<Boolean> = qsrRepo.isCardEmpty
    val itemsQuantity: LiveData<String> = qsrRepo.shoppingCartItemsQuantity.map { it.toString() }

    /**
     * Error and loading are checked first, so a loading resource that still holds old data reads
     * as LOADING. A null data or a null availableMenus falls through to READY, and only an empty,
     * non-null list gives EMPTY.
     */
    val state: LiveData<BaseRepository.State> = menu.map {
        when {
            it.status === Status.ERROR -> BaseRepository.State.ERROR
            it.status === Status.LOADING -> BaseRepository.State.LOADING
            it.data?.availableMenus?.isEmpty() == true -> BaseRepository.State.EMPTY
            else -> BaseRepository.State.READY
        }
    }

    var station: MutableLiveData<Station> = MutableLiveData()


    /**
     * This is the retry path: it reuses the store id of the station that is already loaded and
     * does nothing before load has set one.
     */
    fun loadList() {
        loadList(null)
    }

    private fun loadList(storeId: String?) {
        // With no explicit id the current station must already be set; otherwise nothing is
        // requested.
        val id = storeId ?: station.value?.storeId ?: return
        // Posting loading with the previous data keeps the last menu available while the refresh
        // runs.
        _menu.postValue(Resource.loading(_menu.value?.data))
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _menu.postValue(qsrRepo.loadStoreMenu(id))
            }
        }
    }

    /**
     * The repository and station LiveData are updated before the menu loads, and the fetched
     * station's store id is used, falling back to the station id.
     */
    fun load(stationId: String): Job = launchInBackground {
        val s = stationRepository.getStationById(stationId)
        qsrRepo.station = s
        station.postValue(s)
        loadList(s?.storeId ?: stationId)
    }

    fun clearCard() {
        qsrRepo.clearCard()
    }
}
