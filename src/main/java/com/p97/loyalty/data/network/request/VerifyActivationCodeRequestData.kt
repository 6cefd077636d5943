/*
 * Pairs a card number with an activation code; both default to null.
 */
package com.p97.loyalty.data.network.request

data class VerifyActivationCodeRequestData(
    val cardNumber: String? = null,
    val activationCode: String? = null
)
