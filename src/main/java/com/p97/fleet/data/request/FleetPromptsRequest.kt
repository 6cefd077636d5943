/*
 * Holds a single integer payment source id as a request payload.
 */
package com.p97.fleet.data.request

data class FleetPromptsRequest(
    val userPaymentSourceId: Int,
)
