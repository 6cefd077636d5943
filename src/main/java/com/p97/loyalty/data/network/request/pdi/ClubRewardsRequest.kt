/*
 * Holds a non-null loyalty program id and its SecurityData, both required at construction.
 */
package com.p97.loyalty.data.network.request.pdi

data class ClubRewardsRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
