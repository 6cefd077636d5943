/*
 * Reports whether an order was canceled, when, and its status.
 */
package com.p97.qsr.network.response

data class CancelOrderResponse(
    val canceledOn:String,
    val isCanceled:Boolean,
    val orderId:String,
    val orderStatus:String
)
