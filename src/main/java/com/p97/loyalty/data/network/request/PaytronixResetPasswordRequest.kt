/*
 * Builds a reset-password request whose securityData takes email at construction; later changes to
 * email do not update it.
 */
package com.p97.loyalty.data.network.request

data class PaytronixResetPasswordRequest(
    var email: String? = null,
    var loyaltyProgramId: String? = null,
    var securityData: SecurityData = SecurityData(email)
) {
    data class SecurityData(var email: String? = null)
}
