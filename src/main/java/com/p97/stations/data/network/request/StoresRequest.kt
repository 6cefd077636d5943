/*
 * Bundles a store search: center coordinates, radius in miles, result limit and optional filters.
 */
package com.p97.stations.data.network.request

data class StoresRequest(
    val latitude: Double,
    val longitude: Double,
    val radiusMiles: Double,
    val fuelBrands: Array<String>?,
    val limit: Int,
    val services: Array<String>? = null,
    val servicesIds: Array<Int>? = null
)
