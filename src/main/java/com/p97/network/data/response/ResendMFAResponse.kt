/*
 * Result of resending a multi-factor code, with code, phone, email, Tokens and error details; only
 * the last three use capitalized JSON keys.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

data class ResendMFAResponse(
    val verificationCode: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    @Json(name = "Tokens")
    val tokens: Tokens? = null,
    @Json(name = "ErrorCode")
    val errorCode: String? = null,
    @Json(name = "ErrorMessage")
    val errorMessage: String? = null
)
