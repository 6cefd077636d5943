/*
 * Holds a data-bound station list row. bind pushes the station, location, auth state and price
 * flag into the binding. Clicking the row reports the bound station to the listener.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.StateData
import com.p97.i18n.utils.translateChildViews
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

class StationItemViewHolder(
    internal var binding: ListitemStationBinding,
    private val listener: StationsListAdapter.StationsListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Translation runs once, when the holder is created, not on each bind.
        translateChildViews(this.binding.root)
        // Clicks depend on bind having set binding.station. The !! assertion throws if it is still
        // null.
        this.binding.root.setOnClickListener {
            listener.onItemClick(this.binding.station!!)
        }
    }

    fun bind(
        item: Station,
        currentLocation: LiveData<Location?>,
        authState: LiveData<StateData<Boolean>>,
        showFuelPrices: Boolean = true,
    ) {
        binding.station = item
        binding.currentLocation = currentLocation
        binding.authState = authState
        binding.showFuelPrice = showFuelPrices
        // The bindings are applied at once, so the row shows the new values immediately instead of
        // on a later frame.
        binding.executePendingBindings()
    }

}
