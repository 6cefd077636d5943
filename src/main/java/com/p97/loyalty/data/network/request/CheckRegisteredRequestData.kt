/*
 * Request body with an optional card number, null unless the caller sets it.
 */
package com.p97.loyalty.data.network.request

data class CheckRegisteredRequestData(
    val cardNumber: String? = null
)
