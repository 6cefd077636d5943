/*
 * Wraps the field values for one upsert request under the JSON key Values.
 */
package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class UpsertUserInputRequestObject(
    @SerializedName("Values")
    @Json(name = "Values")
    val values: List<UpsertUserInputRequest>?
)
