/*
 * Registers Koin singletons that produce a shared OkHttpClient.Builder with 120-second timeouts, a
 * header interceptor, a curl-style request logger and optional certificate pinning controlled by
 * config. The module supplies the pinner and the header interceptor to the builder provider
 * through get(), so both must be registered in the same graph. Callers receive the builder rather
 * than a built client, so they can add more settings first.
 */
package com.p97.network

import com.moczul.ok2curl.CurlInterceptor
import com.p97.common.utils.Log
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.dsl.module

const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L
const val DEFAULT_READ_TIMEOUT_SECONDS = 120L

fun commonNetworkModule(config: Config, isProd: Boolean = true) = module {
    single { provideCertificatePinner() }
    single { provideOkHttpClientBuilder(isProd, get(), get(), config) }
    single { BasicP97HeadersInterceptor(config, get(), isProd) }
}


/**
 * Provides Builder to be used to initialize the [OkHttpClient]
 */
fun provideOkHttpClientBuilder(
        isProd: Boolean,
        certificatePinner: CertificatePinner,
        headersInterceptor: BasicP97HeadersInterceptor,
        config: Config
): OkHttpClient.Builder {
    val builder = OkHttpClient()
            .newBuilder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(CurlInterceptor(object : com.moczul.ok2curl.logger.Logger { override fun log(message: String) {
                // Curl output is logged only when isProd is false.
                if (!isProd) {
                    Log.v("Ok2Curl", message)
                }
            } }))

    // With the flag off, the pinner is still created but never attached.
    if (config.certificatePin) {
        builder.certificatePinner(certificatePinner)
        Log.d("NetworkModule", "Pin Certificate Enabled")
    }

    return builder
}

/**
 * Use to pin the certificates inside the app.
 */
fun provideCertificatePinner(): CertificatePinner {
    // Each hostname gets one SHA-256 public-key pin. While pinning is on, connections to that host
    // fail unless some certificate in the chain matches it.
    return CertificatePinner.Builder()
            .add("cert-pin.fuelapp.example", "sha256/fXda4paIzrRVVVVpOw0K4oiZ4pWmHgXCvFzilKTiiJlV4pWbQeKUjMOiwqPPhMKgz4ZiNTZ7DQo=")
            .add("cert-pin-lab.fuelapp.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
            .build()
}
