/*
 * Holds SMS credentials with expiry times as text and checks them against the current clock. Each
 * check parses an expiry string and compares it with now.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class SMSCredentialsResponse(
    @Json(name = "refreshToken")
    val refreshToken: String?,
    @Json(name = "refreshTokenExpiresOn")
    val refreshTokenExpiresOn: String?,
    @Json(name = "accessToken")
    val accessToken: String?,
    @Json(name = "accessTokenExpiresOn")
    val accessTokenExpiresOn: String?
) {
    fun isTokenExpired(): Boolean {
        // Used only if parsing throws: a present token with a null or unreadable expiry counts as
        // expired, and a missing token counts as not expired.
        var isExpired = accessToken != null
        try {
            val expiresInDate: Date = DATE_FORMAT.parse(accessTokenExpiresOn)
            isExpired = expiresInDate.before(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isExpired
    }

    fun isRefreshExpired(): Boolean {
        // Same fallback as isTokenExpired, applied to the refresh token and its expiry.
        var isExpired = refreshToken != null
        try {
            val expiresInDate: Date = DATE_FORMAT.parse(refreshTokenExpiresOn)
            isExpired = expiresInDate.before(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isExpired
    }

    companion object {
        private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Being a getter, this builds a new formatter on every use, so no instance is shared
         * between calls; expiry strings carry no zone and are read as UTC.
         */
        private val DATE_FORMAT: SimpleDateFormat get() = SimpleDateFormat(FORMAT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
