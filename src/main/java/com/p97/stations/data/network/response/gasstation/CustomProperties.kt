/*
 * Holds one key/value custom property with a numeric property id, read from JSON keys Key, Value
 * and PropertyId; every field may be null.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomProperties(
        @Json(name = "Key")
        val key: String? = null,
        @Json(name = "Value")
        val Value: String? = null,
        @Json(name = "PropertyId")
        val PropertyId: Int? = null) : Parcelable
