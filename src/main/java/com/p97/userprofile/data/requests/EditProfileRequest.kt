/*
 * Moshi request body for a profile edit in which every field has a default, so a caller can name
 * only the fields it sets.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class EditProfileRequest(
    @Json(name = "applicationId") val applicationId: String? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "phoneIsVerified") val phoneIsVerified: Boolean = false,
    @Json(name = "emailsVerified") val emailsVerified: Boolean = false,
    @Json(name = "securityData") val securityData: SecurityDataRequest? = null
)
