/*
 * Request body that carries a refresh token; version defaults to 1.0.0.
 */
package com.p97.auth.cipm.data.network.request

data class RefreshTokenRequest(
    val version: String = "1.0.0",
    val refreshToken: String
)
