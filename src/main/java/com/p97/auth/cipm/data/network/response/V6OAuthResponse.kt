/*
 * Result of a token exchange holding access, refresh and pin tokens plus expiry text, all
 * nullable.
 */
package com.p97.auth.cipm.data.network.response

data class V6OAuthResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val accessTokenExpiresOn: String? = null,
    val pinToken: String? = null
)
