/*
 * Holds one OAuth token pair with an optional access-token expiry in epoch milliseconds, and turns
 * a UTC timestamp string into that expiry value.
 */
package com.p97.auth.cipm

import com.p97.common.utils.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CIPMCredential(
    var accessToken: String,
    var refreshToken: String,
    var accessTokenExpiresOn: Long?
) {
    /**
     * Neither this nor refreshTokenUrl is set by the constructor or by createAndSaveCredentials,
     * so both stay null unless a caller assigns them.
     */
    var clientId: String? = null
    var refreshTokenUrl: String? = null
    /**
     * A credential with no expiry is always reported as expired; otherwise it is expired only once
     * now is strictly after the expiry, so with an expiry of 1000 ms, now at 1000 gives false and
     * now at 1001 gives true.
     */
    val isExpired: Boolean
        get() {
            val expireDate = accessTokenExpiresOn != null
            if (expireDate) {
                Log.d(
                    "ACCESS TOKEN EXPIRATION",
                    accessTokenExpiresOn.toString()
                )
                Log.d(
                    "ACCESS TOKEN EXPIRATION DATE",
                    Date(accessTokenExpiresOn!!).toString()
                )
            }
            return !expireDate || Date().after(Date(accessTokenExpiresOn!!))
        }

    companion object {
        val parseDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * Returns null for null input or any parse failure; the pattern takes a literal Z, so the
         * formatter is set to read the time in UTC.
         */
        fun getExpiresOn(accessTokenExpiration: String?): Long? {
            return try {
                val date: Date? = accessTokenExpiration?.let { parseDateFormat.parse(it) }
                date?.time
            } catch (e: Exception) {
                null
            }
        }
    }
}
