/*
 * Moshi-serialized request body that pairs a store and its wallet funding with optional session
 * and currency fields.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInsideRequest(
    val storeId: String,
    var sessionId: String? = null,
    var kountSessionId: String? = null,
    val walletRequest: WalletRequest,
    val currencyCode: String? = null
)
