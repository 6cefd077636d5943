/*
 * Wraps the station details payload, where the station may be absent.
 */
package com.p97.stations.data.network.response.gasstation

data class StationInfoResponse(
    val stationDetails: Station?
)
