/*
 * Holds a list of orders together with an optional total value.
 */
package com.p97.qsr.network.response

data class Orders(
    val orders: List<Order>,
    val total: Float?
)
