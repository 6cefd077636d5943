/*
 * Merchant details from a response; Moshi maps the JSON key "Ridet" onto ridet.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.Json

data class CustomProperties(
    val ABN: String?,
    @Json(name = "Ridet") val ridet: String?,
    val MerchantName: String?,
    val MerchantPhone: String?
)
