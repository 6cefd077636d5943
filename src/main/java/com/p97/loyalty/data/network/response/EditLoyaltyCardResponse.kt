/*
 * Holds a message and a verified flag, both defaulted so it can be built empty.
 */
package com.p97.loyalty.data.network.response

data class EditLoyaltyCardResponse(
    val message: String? = null,
    val isVerified: Boolean = false
)
