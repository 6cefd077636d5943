/*
 * Holds a registration status and whether email verification is needed.
 */
package com.p97.loyalty.data.network.response.pdi

data class RegisterLoyaltyResponse(val registrationStatus: String? = null,
                                   val emailVerificationRequired: Boolean = false)
