/*
 * Body for the takeaway call: an order id plus optional coordinates and a pickup time.
 */
package com.p97.qsr.network.request

data class TakeAwayRequest(
    val OrderId: String,
    val latitude: Int? = null,
    val longitude: Int? = null,
    val pickUpDateTime: Long? = null
)
