/*
 * Wires the B2C service into Koin: a pinned, logging OkHttp builder feeds a Retrofit instance with
 * Moshi, scalar and RxJava2 support, and that instance creates the B2CAuthService implementation.
 * Each piece is a singleton created on first request. Each provider receives the previous one
 * through get(), so the first request for the service builds the whole chain once.
 */
package com.p97.auth.b2c.di

import com.p97.auth.b2c.data.network.B2CAuthService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * All three timeouts are two minutes, and each applies separately to the connect, read and write
 * phases.
 */
const val DEFAULT_READ_TIMEOUT_SECONDS = 120L
const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L

fun networkModuleB2C(baseUrl: String, tenantId: String) = module {
    single { provideCertificatePinner() }
    single { provideOkHttpClientBuilder(get()) }
    // baseUrl is captured from networkModuleB2C's argument, and Retrofit rejects a base URL whose
    // path does not end with a slash.
    single { provideRetrofit(get(), baseUrl) }
    single { provideApi(get()) }
}

fun provideApi(retrofit: Retrofit): B2CAuthService = retrofit.create(B2CAuthService::class.java)

fun provideRetrofit(
    okHttpClientBuilder: OkHttpClient.Builder, baseUrl: String
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClientBuilder.build())
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

fun provideOkHttpClientBuilder(
    certificatePinner: CertificatePinner
): OkHttpClient.Builder {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    // Only request lines and status codes; headers and bodies carry tokens and credentials
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
    // The builder is returned unbuilt, and provideRetrofit calls build(), so any further
    // interceptors must be added before that call.
    return OkHttpClient()
        .newBuilder()
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .certificatePinner(certificatePinner)
}

/**
 * OkHttp fails the TLS handshake to either listed host unless a certificate in the chain has a
 * matching SHA-256 public key hash, while hosts not listed here are not pinned.
 */
fun provideCertificatePinner(): CertificatePinner =
    CertificatePinner.Builder()
        .add(
            "cert-pin.fuelapp.example",
            "sha256/fXda4paIzrRVVVVpOw0K4oiZ4pWmHgXCvFzilKTiiJlV4pWbQeKUjMOiwqPPhMKgz4ZiNTZ7DQo="
        ) // production certificate
        .add(
            "cert-pin-lab.fuelapp.example",
            "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU="
        ) // lab certificate
        .build()
