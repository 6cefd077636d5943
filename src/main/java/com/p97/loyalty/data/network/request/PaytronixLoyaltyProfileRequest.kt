/*
 * Holds optional card id, username and password credentials, and program id for a profile request.
 */
package com.p97.loyalty.data.network.request

data class PaytronixLoyaltyProfileRequest(
    val loyaltyCardId: String? = null,
    val securityData: SecurityData? = null,
    var loyaltyProgramId: String? = null
) {
    data class SecurityData(
        val username: String,
        var password: String
    )
}
