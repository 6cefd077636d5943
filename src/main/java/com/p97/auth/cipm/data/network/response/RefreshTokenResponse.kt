/*
 * Result of a token refresh, where every field is nullable and null when absent, including the
 * expiry text.
 */
package com.p97.auth.cipm.data.network.response

data class RefreshTokenResponse(
    val refreshToken: String? = null,
    val accessToken: String? = null,
    val accessTokenExpiresOn: String? = null
)
