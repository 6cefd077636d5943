/*
 * Holds loyalty member details, with the birth date split into day, month and year numbers.
 */
package com.p97.loyalty.data.network.response.pdi

import com.p97.loyalty.data.network.response.LoyaltyLoginResponse.ContactInfo

/**
 * Every field has a default, so any can be left out; optIn starts false.
 */
data class LoyaltyInfoResponse(

    val dayOfBirth: Int? = null,
    val monthOfBirth: Int? = null,
    val yearOfBirth: Int? = null,
    val optIn: Boolean = false,
    val contactInfo: ContactInfo? = null,
    val cardNumber: String? = null,
    val barCode: String? = null
)
