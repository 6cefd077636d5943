/*
 * Pairs a required loyalty program id with the member's SecurityData for sign-in.
 */
package com.p97.loyalty.data.network.request.pdi

data class SignInLoyaltyRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData)
