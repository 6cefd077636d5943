/*
 * Request body that carries an OAuth authorization code, which CIPMAuthRepository.fetchTokensInfo
 * passes on; version defaults to 1.0.0.
 */
package com.p97.auth.cipm.data.network.request

data class V6OAuthRequest(
    val version: String = "1.0.0",
    val authCode: String
)
