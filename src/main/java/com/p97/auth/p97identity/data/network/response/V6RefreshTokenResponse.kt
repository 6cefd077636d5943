/*
 * Holds the refresh and access tokens with their expiry times, each nullable and null by default.
 */
package com.p97.auth.p97identity.data.network.response

data class V6RefreshTokenResponse(
    val refreshToken: String? = null,
    val accessToken: String? = null,
    val refreshTokenExpiresOn: String? = null,
    val accessTokenExpiresOn: String? = null
)
