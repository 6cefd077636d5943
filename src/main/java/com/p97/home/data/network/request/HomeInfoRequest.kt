/*
 * Request body for both home endpoints: coordinates plus optional store and channel identifiers.
 */
package com.p97.home.data.network.request

data class HomeInfoRequest(
    var latitude: Double,
    var longitude: Double,
    var storeId: String? = null,
    val channelId: String? = null
)
