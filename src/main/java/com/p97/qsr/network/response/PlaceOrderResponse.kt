/*
 * Wraps a single Order, the same shape as OrderResponse.
 */
package com.p97.qsr.network.response

data class PlaceOrderResponse(
    val order: Order
)
