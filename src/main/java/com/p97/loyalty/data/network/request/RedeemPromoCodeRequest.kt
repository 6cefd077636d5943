/*
 * Carries a promo-code redemption, with an optional card ID and optional PIN-and-last-name
 * security data.
 */
package com.p97.loyalty.data.network.request

data class RedeemPromoCodeRequest(
        val loyaltyProgramId: String,
        val pinId: String,
        val loyaltyCardId: String? = null,
        val securityData: SecurityData? = null
) {
    data class SecurityData(
            val pinCode: String,
            var lastName: String
    )
}
