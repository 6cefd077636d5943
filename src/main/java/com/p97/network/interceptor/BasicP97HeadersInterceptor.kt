/*
 * Adds a fixed set of identifying headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain. The headers carry the API key, tenant, app version, bundle id,
 * OS, install id and the device's last known location. Values are read from Config and
 * LocationManager on each call, so a missing location falls back to "0.0".
 */
package com.p97.network.interceptor

import com.p97.common.LocationManager
import com.p97.common.utils.Log
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class BasicP97HeadersInterceptor(
    private val config: Config,
    private val locationManager: LocationManager,
    private val isProd: Boolean = true
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp's addHeader appends rather than replaces, so a request that already carries one
        // of these names ends up sending both values.
        val request = chain
            .request()
            .newBuilder()
            .addHeader("x-p97-apikey", config.apiKey)
            .addHeader("x-p97-tenantId", config.tenantId)
            .addHeader("Accept-Language", Locale.getDefault().toLanguageTag() ?: "en_US")
            .addHeader("x-p97-appversionnumber", config.versionName)
            .addHeader("x-p97-appbundleid", config.applicationId)
            .addHeader("x-p97-os", "android")
            .addHeader("x-p97-osVersion", config.osVersion)
            .addHeader("x-p97-install-guid", config.deviceId)
            .addHeader(
                "x-p97-latitude",
                locationManager.location?.latitude?.toString() ?: "0.0"
            )
            .addHeader(
                "x-p97-longitude",
                locationManager.location?.longitude?.toString() ?: "0.0"
            )

        // The functions key header is added only when a value is configured; both null and empty
        // skip it.
        if (!config.extraHeaderValue.isNullOrEmpty()) {
            request.addHeader("x-functions-key", config.extraHeaderValue)
        }

        if (!isProd) {
            Log.d("Header Values", "x-p97-apikey ${config.apiKey}")
            Log.d("Header Values", "x-p97-tenantId ${config.tenantId}")
            Log.d("Header Values", "x-functions-key ${config.extraHeaderValue}")
        }
        return chain.proceed(request.build())
    }
}
