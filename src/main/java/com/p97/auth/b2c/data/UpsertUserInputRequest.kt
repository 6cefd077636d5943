/*
 * One user-input value to upsert, keyed by its numeric FieldId. Gson and Moshi write the same
 * capitalized keys.
 */
package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class UpsertUserInputRequest(
    @SerializedName("Value")
    @Json(name = "Value")
    val value: String?,
    @SerializedName("FieldId")
    @Json(name = "FieldId")
    val fieldId: Int
)
