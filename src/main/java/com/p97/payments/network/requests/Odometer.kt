/*
 * Request body holding an odometer reading under the key answer.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.Json

data class Odometer(
    @Json(name = "answer") val answer: String?
)
