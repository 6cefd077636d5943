/*
 * Moshi request body of personal, address and phone fields, plus an extension that builds one from
 * user input items by matching each item's name key to a field.
 */
package com.p97.userprofile.data.requests

import com.p97.userprofile.data.responses.UserInputItem
import com.squareup.moshi.Json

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

/**
 * Each field takes the value of the first item whose nameKey matches, so a duplicate key keeps its
 * first entry; null items never match, and a missing key leaves that field null. Example: items
 * keyed "email" and "city" yield userName set to the email value, city set, and every other field
 * null.
 */
fun Collection<UserInputItem?>.fromUserInputs(): SecurityDataRequest {
    val email = find { it?.nameKey == "email" }?.value
    val lastName = find { it?.nameKey == "last_name" }?.value
    val firstName = find { it?.nameKey == "first_name" }?.value
    val phoneNumber = find { it?.nameKey == "phone_number" }?.value
    val country = find { it?.nameKey == "country" }?.value
    val birthdate = find { it?.nameKey == "birthdate" }?.value
    val addressLine1 = find { it?.nameKey == "address_line_1" }?.value
    val addressLine2 = find { it?.nameKey == "address_line_2" }?.value
    val city = find { it?.nameKey == "city" }?.value
    val state = find { it?.nameKey == "state" }?.value
    val postalCode = find { it?.nameKey == "postal_code" }?.value

    /**
     * The email input goes into userName; homePhone, cardNumber and mfaToken are never filled from
     * the inputs and stay null.
     */
    return SecurityDataRequest(
        userName = email,
        address = addressLine1,
        address2 = addressLine2,
        city = city,
        state = state,
        birthDate = birthdate,
        firstName = firstName,
        lastName = lastName,
        mobilePhone = phoneNumber,
        country = country,
        postalCode = postalCode,
    )
}
