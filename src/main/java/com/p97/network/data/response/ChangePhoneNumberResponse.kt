/*
 * Phone change result: seconds until expiry (default 0) and an access token.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

data class ChangePhoneNumberResponse(
    @Json(name = "seconds_to_expire")
    val secondsToExpire: Long = 0,
    val accessToken: String?,
)
