/*
 * Pairs a required loyalty program id with SecurityData for email verification.
 */
package com.p97.loyalty.data.network.request.pdi

data class VerifyLoyaltyEmailRequest(
    val loyaltyProgramId: String, val securityData: SecurityData
)
