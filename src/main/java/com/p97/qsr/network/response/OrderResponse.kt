/*
 * Wraps a single Order as the body of a response.
 */
package com.p97.qsr.network.response

data class OrderResponse(
    val order: Order
)
