/*
 * Moshi model of a pay-at-pump reply; any field absent from the JSON defaults to null.
 */
package com.p97.payments.network.responses

import com.squareup.moshi.Json

data class PayAtPumpResponse(val status: String? = null,
                             @Json(name = "transaction_id") val transactionId: String? = null,
                             val pumpAuthCode: String? = null)
