/*
 * Turns each Base64 string returned by the native functions in ExternalDependencies into plain
 * text, with one function per value. Nothing is cached, so every call goes back through JNI and
 * decodes again.
 */
package com.p97.mfp.data

import java.util.Base64

import kotlin.text.Charsets

object ExternalKeys {
    fun apiKey(): String = decodeKey(ExternalDependencies.apiKeyEncoded())
    fun uaDevelopmentAppKey(): String = decodeKey(ExternalDependencies.uaDevelopmentAppKeyEncoded())
    fun uaDevelopmentAppSecret(): String = decodeKey(ExternalDependencies.uaDevelopmentAppSecretEncoded())
    fun uaProductionAppKey(): String = decodeKey(ExternalDependencies.uaProductionAppKeyEncoded())
    fun uaProductionAppSecret(): String = decodeKey(ExternalDependencies.uaProductionAppSecretEncoded())
    fun visaCheckoutApiKey(): String = decodeKey(ExternalDependencies.visaCheckoutApiKeyEncoded())
    fun samsungPayServiceId(): String = decodeKey(ExternalDependencies.samsungPayServiceIdEncoded())
    fun appsFlyerDevKey(): String = decodeKey(ExternalDependencies.appsFlyerDevKeyEncoded())
    fun geocodingGoogleKey(): String = decodeKey(ExternalDependencies.geocodingGoogleKeyEncoded())

    /**
     * Uses the basic java.util.Base64 decoder, which throws IllegalArgumentException on characters
     * outside the Base64 alphabet. The decoded bytes are then read as UTF-8.
     */
    private fun decodeKey(key: String): String {
        val decode = Base64.getDecoder().decode(key)
        return String(decode, Charsets.UTF_8)
    }
}
