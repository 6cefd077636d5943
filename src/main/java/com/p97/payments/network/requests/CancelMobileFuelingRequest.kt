/*
 * Request body naming the transaction to cancel, sent as p97TransactionId.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.Json

data class CancelMobileFuelingRequest(
    @Json(name = "p97TransactionId") val transactionId: String
)
