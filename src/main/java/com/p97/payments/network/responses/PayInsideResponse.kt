/*
 * Moshi model of a pay-inside reply holding stac and a transaction id.
 */
package com.p97.payments.network.responses

import com.squareup.moshi.Json

data class PayInsideResponse(val stac: String? = null,
                             @Json(name = "transaction_id") val transactionId: String? = null)
