/*
 * Login request body: program and card ids plus a nested security block that is never null.
 */
package com.p97.loyalty.data.network.request

data class LoyaltyLoginRequest(
    var loyaltyProgramId: String? = null,

    val loyaltyCardId: String? = null
    ,

    val securityData: SecurityData = SecurityData()
) {
    /**
     * Credentials for the login; each field defaults to null, so an empty instance is allowed.
     */
    data class SecurityData(
        var pointBankId: String? = null,

        var programId: String? = null,

        var pinCode: String? = null,

        var cardNumber: String? = null,
    )
}
