/*
 * Wraps StationDAO for station storage. Inserts, updates and clearing go through the executor and
 * return at once without a completion signal, so a read issued right after a write can run before
 * it. Area and id reads hand back the DAO's LiveData, while getStation queries on the caller's
 * thread.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.stations.data.network.response.gasstation.Station
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

class StationLocalCash(
    private val executor: Executor,
    private val stationsDAO: StationDAO
) {
    fun insert(stations: List<Station>) {
        executor.execute { stationsDAO.insertAll(stations) }
    }

    fun clean() {
        executor.execute { stationsDAO.deleteAll() }
    }

    fun getItemsBy(latLongBounds: LatLngBounds): LiveData<List<Station>> {
        // Corners are sorted so the DAO always gets each minimum below its maximum. For example,
        // latitudes 40.0 and 39.5 become 39.5 to 40.0.
        val maxLatToLoad = latLongBounds.northeast.latitude
        val minLatToLoad = latLongBounds.southwest.latitude
        val minLatY = min(maxLatToLoad, minLatToLoad)
        val maxLatY = max(maxLatToLoad, minLatToLoad)
        val minLongX = min(latLongBounds.northeast.longitude, latLongBounds.southwest.longitude)
        val maxLongX = max(latLongBounds.northeast.longitude, latLongBounds.southwest.longitude)
        return stationsDAO.getStoresForArea(minLatY, maxLatY, minLongX, maxLongX)
    }

    fun update(id: String?, isFavorite: Boolean) {
        // The id!! check runs inside the task, so a null id throws on the executor thread rather
        // than in the caller.
        executor.execute { stationsDAO.update(id!!, isFavorite) }
    }

    fun getStationBy(stationId: String?): LiveData<Station> {
        // A null stationId throws here, in the caller, before any query.
        return stationsDAO.findBy(stationId!!)
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun getStation(stationId: String): Station? {
        return stationsDAO.find(stationId)
    }

    fun insert(station: Station?) {
        //ignore no key ones
        if (station == null || station.storeId == null) return
        // The DAO's single insert replaces on conflict, so inserting a station whose storeId
        // already exists overwrites that row.
        executor.execute { stationsDAO.insert(station) }
    }

}
