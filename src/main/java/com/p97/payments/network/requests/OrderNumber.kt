/*
 * Request body holding an order number under the key answer.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.Json

data class OrderNumber(
    @Json(name = "answer") val answer: String?
)
