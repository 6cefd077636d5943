/*
 * Moshi request body carrying a new email address with a language value.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class ChangeUserEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "Language") val language: String,
)
