package com.p97.auth.okta

/**
 * The Okta access token and its expiry as an absolute epoch second.
 */
data class OktaCredential(
    val accessToken: String,
    val accessTokenExpiresOn: Long?
)
