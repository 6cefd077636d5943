/*
 * Feeds a RecyclerView with stations, each drawn by a ComposeView holder bound to the station, the
 * current-location LiveData and the UI config. submitList reorders incoming lists by distance from
 * the last known location and then puts favorites first before ListAdapter diffs them. The diff
 * callback matches rows by storeId and compares their contents with Station's equals.
 */
package com.p97.ui.stations

import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.stations.data.network.response.gasstation.Station
import java.util.Collections

@Suppress("LeakingThis")
class StationsListAdapter(private val listener: StationsListener,
                          private val authState: LiveData<StateData<Boolean>>,
                          private val currentLocation: LiveData<Location>,
                          private val stationConfig: UiStationsConfig)
    : ListAdapter<Station, StationItemViewHolderCompose>(diffCallback) {

    private var priceInfoTextView: TextView? = null

    fun showPriceInfo() {
    }

    fun hidePriceInfo() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemViewHolderCompose {
        val context = parent.context
        val view = ComposeView(context)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return StationItemViewHolderCompose(view, listener)
    }

    override fun onBindViewHolder(holder: StationItemViewHolderCompose, position: Int) {
        val item = getItem(position)
        // The holder receives the LiveData itself rather than a snapshot of the location.
        holder.bind(item, currentLocation, stationConfig)
    }

    override fun submitList(list: MutableList<Station>?) {
        val location = currentLocation.value
        // With no known location or a null list, the list is submitted in the order given.
        if (location != null && list != null) {
            // This sorts the caller's list in place, nearest first.
            Collections.sort(list) { lhs, rhs -> distance(lhs, location).compareTo(distance(rhs, location)) }
            // The descending sort is stable, so nearest-first order is kept within each group; for
            // example, A (favorite, 5 km), B (1 km) and C (favorite, 2 km) become C, A, B.
            val sortedList = list.sortedByDescending { it.isFavorite }
            super.submitList(sortedList)
        } else {
            super.submitList(list)
        }
    }

    /**
     * Returns the great-circle distance in meters between the station's coordinates and the given
     * location.
     */
    private fun distance(station: Station, location: Location): Double {
        return SphericalUtil.computeDistanceBetween(
            com.google.android.gms.maps.model.LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
            com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude))
    }

    /**
     * Receives row clicks and favorite toggles, keyed by station id.
     */
    interface StationsListener {
        fun onItemClick(station: Station)
        fun onFavoriteClick(id: String, isFavorite: Boolean)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Station>() {
            override fun areItemsTheSame(old: Station, new: Station): Boolean {
                // TextUtils.equals also treats two null storeIds as the same item.
                return android.text.TextUtils.equals(new.storeId, old.storeId)
            }

            override fun areContentsTheSame(old: Station, new: Station): Boolean {
                return old == new
            }
        }
    }

}
