/*
 * Moshi request body wrapping a nullable list of user input entries under "Values".
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class UpsertUserInputRequestObject(
    @Json(name = "Values") var values: List<UserInputRequest>? = null
)
