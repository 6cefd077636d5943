/*
 * Holds the data for a resend request. The @Json names match the property names, so the serialized
 * keys are the same as the Kotlin names.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

class ResendRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "version")
    val version: String,
    @Json(name = "applicationId")
    val applicationId: String? = null,
    val phoneNumber: String?=null,
    val channel: String?=null,
    @Json(name ="tenantId")
    val tenantId : String? = null
) {

    /**
     * This constructor requires non-null applicationId and tenantId. It sets phoneNumber to null
     * and leaves channel at its null default.
     */
    constructor(
        email: String,
        version: String,
        applicationId: String,
        tenantId: String
    ) : this(email = email, version = version, applicationId = applicationId, phoneNumber = null, tenantId = tenantId)
}
