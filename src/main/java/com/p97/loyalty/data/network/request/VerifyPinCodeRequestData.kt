/*
 * Carries card number, PIN code and last name, each nullable and defaulting to null.
 */
package com.p97.loyalty.data.network.request

data class VerifyPinCodeRequestData(
    val cardNumber: String? = null,
    val pinCode: String? = null,
    val lastName: String? = null
)
