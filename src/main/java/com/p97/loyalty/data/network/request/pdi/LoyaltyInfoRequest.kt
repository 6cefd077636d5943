/*
 * Card id may be null but must still be passed; program id and SecurityData are required.
 */
package com.p97.loyalty.data.network.request.pdi

data class LoyaltyInfoRequest(
    val loyaltyCardId: String?,
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
