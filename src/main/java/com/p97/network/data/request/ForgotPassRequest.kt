/*
 * Holds the data for a forgot-password request. Email and version are required, and the other
 * fields are optional and null by default.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class ForgotPassRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "version")
    val version: String,
    val userId: String?=null,
    val phoneNumber: String?=null,
    val channel: String?=null,
    val securityData: SecurityData? = null,
    val tenantId: String? = null
) {

    /**
     * Builds a request from only email and version. Every optional field is null, the same as the
     * defaults.
     */
    constructor(
        email: String,
        version: String
    ) : this(email, version, null, null, null, null, null)
}
