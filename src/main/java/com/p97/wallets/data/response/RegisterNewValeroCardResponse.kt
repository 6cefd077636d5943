/*
 * Holds an optional payment source id, kept as a string.
 */
package com.p97.wallets.data.response

data class RegisterNewValeroCardResponse(
    val userPaymentSourceId : String? = null
)
