/*
 * Request body carrying an optional card number, defaulting to null when omitted.
 */
package com.p97.loyalty.data.network.request

data class CheckActivationCodeRequestData(
    val cardNumber: String? = null
)
