/*
 * Describes one user-input field as the server returns it, read by Gson with camel-case keys.
 * These differ from the capitalized keys used in the upsert request.
 */
package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing key. Flags such as isRequired,
 * isActive and isUserUpdatable can be null as well as true or false.
 */
data class UserInputResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("nameKey")
    val nameKey: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("inputType")
    val inputType: String?,
    @SerializedName("dataType")
    val dataType: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isRequired")
    val isRequired: Boolean?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("masked")
    val masked: Boolean?,
    @SerializedName("isUserUpdatable")
    val isUserUpdatable: Boolean?
)
