/*
 * Request body naming a payment source and a new value for one wallet field.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.Json

data class UpdateCardNameRequest(
    @Json(name = "userPaymentSourceId")
    var userPaymentSourceId:String? = null,
    @Json(name = "walletValue")
    var walletValue :String? = null,
    @Json(name = "walletField")
    var walletField: String = "nickname")
