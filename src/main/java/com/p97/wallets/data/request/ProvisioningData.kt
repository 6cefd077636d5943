/*
 * Describes app, device and location as Moshi-serialized JSON whose keys match the property names;
 * every field may be null.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvisioningData(
    @Json(name = "appBundleId") val appBundleId: String?,
    @Json(name = "appVersion") val appVersion: String?,
    @Json(name = "deviceId") val deviceId: String?,
    @Json(name = "lat") val lat: String?,
    @Json(name = "long") val long: String?
)
