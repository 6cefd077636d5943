/*
 * Holds network settings; the headers interceptor sends apiKey, tenantId, versionName,
 * applicationId, osVersion, deviceId and the optional extraHeaderValue.
 */
package com.p97.network.interceptor

data class Config(
    val apiKey: String,
    val tenantId: String,
    val versionName: String,
    val applicationId: String,
    val baseUrl: String,
    val certificatePin: Boolean,
    val osVersion: String,
    val deviceId: String,
    val extraHeaderValue: String? = null,
    val biometricsEnabled: Boolean = true
)
