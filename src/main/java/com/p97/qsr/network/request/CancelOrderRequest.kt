/*
 * Body for the cancel call, which names the order only by its id.
 */
package com.p97.qsr.network.request

data class CancelOrderRequest(
    val orderId: String
)
