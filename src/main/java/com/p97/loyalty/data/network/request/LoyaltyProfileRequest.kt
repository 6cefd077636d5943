/*
 * Profile request body; unlike login, its security block holding pin and last name may be null.
 */
package com.p97.loyalty.data.network.request

data class LoyaltyProfileRequest(
    val loyaltyCardId: String? = null,

    val securityData: SecurityData? = null,

    var loyaltyProgramId: String? = null,
) {
    data class SecurityData(
        var pinCode: String? = null,

        var lastName: String? = null,
        )
}
