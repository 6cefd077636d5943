package com.p97.transactions.data.response

import com.squareup.moshi.Json

/**
 * An amount of the status payload; its keys are capitalized, unlike the snake_case keys around it.
 */
data class Tax(
    @Json(name = "Amount") val amount: Double? = null,
    @Json(name = "CurrencyCode") val currencyCode: String? = null
)
