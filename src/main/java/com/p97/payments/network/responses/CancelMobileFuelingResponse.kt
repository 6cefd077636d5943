/*
 * Models the JSON reply to a fueling cancel request; Moshi reads the "result" key into status.
 */
package com.p97.payments.network.responses

import com.squareup.moshi.Json

data class CancelMobileFuelingResponse(
    @Json(name = "result")
    val status: Status,
    val resultText: String?
) {
    enum class Status {
        @Json(name = "NOT_SPECIFIED") NOT_SPECIFIED,
        @Json(name = "success") SUCCESS,
        @Json(name = "failure") FAILURE
    }
}
