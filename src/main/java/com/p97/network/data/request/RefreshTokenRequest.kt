/*
 * Carries a refresh token; version falls back to "v5" when omitted.
 */
package com.p97.network.data.request

data class RefreshTokenRequest(
    val refreshToken : String,
    val version : String = "v5",
)
