/*
 * Hosts a Compose station row inside a RecyclerView view holder. It wraps StationItem in MdcTheme
 * and forwards its click callback to the shared listener.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.compose.StationItem

class StationItemViewHolderCompose(
    val composeView: ComposeView,
    private val listener: StationsListAdapter.StationsListener
) : RecyclerView.ViewHolder(composeView) {
    fun bind(
        item: Station,
        currentLocation: LiveData<Location>,
        uiConfig: UiStationsConfig
    ) {
        // Each bind replaces the whole composition with one built for the new station and config.
        composeView.setContent {
            MdcTheme {
                StationItem(
                    item,
                    currentLocation,
                    uiConfig
                ) { listener.onItemClick(it) }
            }
        }
    }
}
