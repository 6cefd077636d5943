/*
 * Immutable holder for one payment card's number, expiry, CVV and ZIP.
 */
package com.p97.wallets.data

data class CardData(
    val cardNumber: String,
    val expDate: String,
    val cvv: String,
    val zipCode: String
)
