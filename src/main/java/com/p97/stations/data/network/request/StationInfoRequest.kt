/*
 * Holds the coordinates for a station-info lookup, with an optional store id.
 */
package com.p97.stations.data.network.request

data class StationInfoRequest(
    val latitude: Double,
    val longitude: Double,
    val storeId: String? = null
)
