/*
 * Connects the filter UI to StationRepository. Each click-listener interface from
 * FiltersBindingAdapters forwards its change straight to a repository update method. The filters
 * LiveData is the repository's own instance, so every observer sees those updates. The
 * authorization state is read from AuthSessionManager on each access.
 */
package com.p97.ui.stations.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters
import kotlinx.coroutines.Job

class FilterViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager
) : AndroidViewModel(application), FiltersBindingAdapters.OnFuelClickListener,
    FiltersBindingAdapters.OnServiceClickListener, FiltersBindingAdapters.OnSortByClickListener,
    FiltersBindingAdapters.OnSortByFavoriteClickListener {
    /**
     * This holds the repository's LiveData reference itself, so the view model keeps no separate
     * filter state.
     */
    var filters: LiveData<Filters> = stationRepository.filters

    fun resetFilter() = stationRepository.resetFilters()

    /**
     * The getter asks the session manager on every read, so the value is not cached.
     */
    val isAuthorized : Boolean
        get() =  authSessionManager.isAuthorized()

    override fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        stationRepository.updateFuelFilter(fuel, isChecked)
    }

    override fun onServiceClick(service: String, isChecked: Boolean) {
        stationRepository.updateServiceFilter(service, isChecked)
    }

    override fun onSortByClick(service: String, isChecked: Boolean) {
        stationRepository.updateSortByFilter(service, isChecked)
    }

    override fun onSortByFavoriteClick(isChecked: Boolean) {
        stationRepository.updateSortByFavoriteFilter(isChecked)
    }

    /**
     * The returned Job is discarded by reloadFiltersIfEmpty, so callers cannot wait for the load
     * to finish.
     */
    private fun loadFilters(): Job = stationRepository.loadFilters()

    fun reloadFiltersIfEmpty() {
        // The condition is true both when no Filters value has been emitted yet (null) and when
        // getOtherFilters is empty, so either case triggers a load.
        if (filters.value?.getOtherFilters().isNullOrEmpty()) {
            loadFilters()
        }
    }
}
