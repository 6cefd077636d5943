/*
 * Pairs a required loyalty program id with SecurityData for a profile update.
 */
package com.p97.loyalty.data.network.request.pdi

data class UpdateLoyaltyProfileRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
