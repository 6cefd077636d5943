/*
 * Holds a loyalty profile in which the birth day is text while month and year are numbers.
 */
package com.p97.loyalty.data.network.response.pdi

import com.p97.loyalty.data.network.response.LoyaltyLoginResponse.ContactInfo

/**
 * Only contactInfo must be passed; every other field has a default.
 */
data class LoyaltyProfileResponse constructor(

    val dayOfBirth: String? = null,
    val monthOfBirth: Int? = null,
    val yearOfBirth: Int? = null,
    val optIn: Boolean = false,
    val contactInfo: ContactInfo,
    val cardNumber: String? = null,
    val barCode: String? = null
)
