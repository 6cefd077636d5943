package com.p97.userprofile.data.requests

import com.p97.userprofile.data.responses.UserInputItem

/**
 * Picks the first item per nameKey, so duplicates after the first are ignored and a missing key
 * leaves that field null; email fills userName, and homePhone, cardNumber and mfaToken always stay
 * null here.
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
