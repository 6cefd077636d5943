/*
 * Maps order number and odometer answers to JSON keys through explicit Moshi names.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.Json

data class PromptAnswerList(
    @Json(name = "orderNumber") val orderNumber: OrderNumber?,
    @Json(name = "odometer") val odometer: Odometer?
)
