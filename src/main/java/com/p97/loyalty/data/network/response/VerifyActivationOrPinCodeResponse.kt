/*
 * Verification result; omitted fields default to unverified, status 0 and no message.
 */
package com.p97.loyalty.data.network.response

data class VerifyActivationOrPinCodeResponse(
    val isVerified: Boolean = false,
    val status: Int = 0,
    val message: String? = null
)
