package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

/**
 * All fields are nullable, so one type serves partial updates; the Kotlin names userName, address
 * and birthDate differ from their JSON keys, which the annotations keep fixed.
 */
data class SecurityDataRequest(
    @Json(name = "username") val userName: String? = null,
    @Json(name = "address1") val address: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "dateOfBirth") val birthDate: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "mobilePhone") val mobilePhone: String? = null,
    @Json(name = "homePhone") val homePhone: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "cardNumber") val cardNumber: String? = null,
    @Json(name = "mfaToken") val mfaToken: String? = null
)
