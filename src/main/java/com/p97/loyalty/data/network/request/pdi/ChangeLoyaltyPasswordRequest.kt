/*
 * Bundles a required loyalty program id with SecurityData; neither field has a default.
 */
package com.p97.loyalty.data.network.request.pdi

data class ChangeLoyaltyPasswordRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
