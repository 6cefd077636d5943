package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName

/**
 * The wire key is "Values". A null list is still a valid request object.
 */
data class UpsertUserInputRequestObject(
    @SerializedName("Values")
    val values: List<UpsertUserInputRequest>?
)
