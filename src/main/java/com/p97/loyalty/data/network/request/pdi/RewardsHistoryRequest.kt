/*
 * Pairs a required loyalty program id with SecurityData; no field has a default.
 */
package com.p97.loyalty.data.network.request.pdi

data class RewardsHistoryRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
