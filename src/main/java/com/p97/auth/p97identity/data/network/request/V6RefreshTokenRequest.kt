/*
 * Carries a token refresh request; auth type, refresh token and tenant id are required, and every
 * other field defaults to null.
 */
package com.p97.auth.p97identity.data.network.request

data class V6RefreshTokenRequest(
    val p97AuthType: String,
    val refreshToken: String,
    val policy: String? = null,
    val clientId: String? = null,
    val grantType: String? = null,
    val scope: String? = null,
    val redirectUri: String? = null,
    val tenantId: String,
    val version: String? = null,
)
