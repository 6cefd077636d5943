/*
 * Carries one page of station results: offset, limit, total count and a nullable station list,
 * read and written by its generated Moshi adapter.
 */
package com.p97.stations.data.network.response

import com.p97.stations.data.network.response.gasstation.Station
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationsResponse(
    var offset: Int = 0,
    var limit: Int = 0,
    var total: Int = 0,
    var data: List<Station>? = null
)
