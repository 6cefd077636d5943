/*
 * Carries a country code and phone number for a phone change.
 */
package com.p97.network.data.request

data class ChangePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String,
)
