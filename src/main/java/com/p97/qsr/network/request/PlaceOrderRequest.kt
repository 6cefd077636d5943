/*
 * JSON body for placing an order, with the pickup time, the sold items and the wallet payment
 * details.
 */
package com.p97.qsr.network.request

import com.google.gson.annotations.SerializedName
import com.p97.payments.network.requests.WalletRequest
import com.p97.qsr.network.response.SaleItem

/**
 * gpToken goes out under the key "token" and defaults to null when no token is given.
 */
data class PlaceOrderRequest(

    @SerializedName("requestedPickUpTime")
    val requestedPickUpTime: Long,

    @SerializedName("saleItems")
    val saleItems: Array<SaleItem>,

    @SerializedName("token")
    val gpToken: String? = null,

    @SerializedName("paymentInfo")
    val paymentInfo: WalletRequest

)
