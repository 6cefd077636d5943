/*
 * Pairs a premium card number with its reload status; neither value may be null.
 */
package com.p97.transactions.data.response

data class LoyaltyReloadDetails(
    val premiumCardNumber: String,
    val reloadStatus: String
)
