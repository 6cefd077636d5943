/*
 * Moshi request body pairing a field id with the user's entered value.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class UserInputRequest(
    @Json(name = "Value")
    val value: String? = null,

    @Json(name = "FieldId")
    val fieldId: Int = 0
)
