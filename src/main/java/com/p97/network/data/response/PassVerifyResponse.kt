/*
 * Verification result with an optional access token; its nested Tokens is a different class from
 * the package-level Tokens.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

data class PassVerifyResponse(
    @Json(name = "Tokens")
    val tokens: Tokens? = null
) {
    data class Tokens(
        @Json(name = "accessToken")
        val accessToken: String? = null,
    )
}
