/*
 * Request body for registering a payment card. It carries card details, such as the first six and
 * last four digits, expiry, CVV and ZIP code, along with token, session and provisioning data.
 * Every field accepts null.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TnsRegisterRequest(
    @Json(name = "cvv") val cvv: String?,
    @Json(name = "ecd") val ecd :String?,
    @Json(name = "expire") val expire: String?,
    @Json(name = "firstSix") val firstSix: String?,
    @Json(name = "lastFour") val lastFour: String?,
    @Json(name = "payloadType") val payloadType: String?,
    @Json(name = "provisioningData") val provisioningData: ProvisioningData?,
    @Json(name = "sessionId") val sessionId:String?,
    @Json(name = "token") val token: String?,
    @Json(name = "tokenExpire") val tokenExpire: String?,
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "kountSessionId") val kountSessionId: String?
)
