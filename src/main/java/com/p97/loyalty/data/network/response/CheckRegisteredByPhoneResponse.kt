/*
 * Carries an optional message and card number, both nullable and defaulting to null.
 */
package com.p97.loyalty.data.network.response

data class CheckRegisteredByPhoneResponse(
    val message: String? = null,
    val cardNumber: String?=null
)
