/*
 * Request body for editing a card, where all three fields are required non-null strings.
 */
package com.p97.loyalty.data.network.request

data class EditLoyaltyCardRequestData(
    val cardNumber: String,
    val lastName: String,
    val pinCode: String
)
