/*
 * Holds an authentication reply; only the error code and error id are nullable, defaulting to
 * null.
 */
package com.p97.wallets.data.response

data class ZiplineAuthResponse(
    val zipLineUserHasToken: Boolean,
    val zipLineUserAccountLocked: Boolean,
    val zipLineErrorCode: String? = null,
    val zipLineErrorId: String? = null,
    val zipLineUserTokenExpiration: String,
    val zipLineUserEnteredWrongPin: Boolean
)
