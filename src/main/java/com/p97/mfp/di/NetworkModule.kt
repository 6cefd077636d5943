/*
 * Registers Koin singletons for two Retrofit service interfaces and a Picasso image loader. Their
 * inputs (a Retrofit instance, a Context and an OkHttpClient.Builder) come from elsewhere in the
 * graph, so those must be registered in some loaded module before these singletons are first
 * requested.
 */
package com.p97.mfp.di

import android.content.Context
import com.p97.mfp.data.network.AuthApiServices
import com.p97.mfp.data.network.TagApiService
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Picasso gets its own client built from the shared builder, so its downloads reuse that builder's
 * configuration.
 */
fun providePicasso(appContext: Context, okHttpClientBuilder: OkHttpClient.Builder): Picasso =
    Picasso.Builder(appContext).downloader(
        OkHttp3Downloader(okHttpClientBuilder.build())
    ).build()

val networkModule: Module = module {
    single { provideApi(get()) }
    single { providePicasso(get(), get()) }
    single { provideTagApi(get()) }
}

fun provideApi(retrofit: Retrofit): AuthApiServices = retrofit
    .create(AuthApiServices::class.java)

fun provideTagApi(retrofit: Retrofit): TagApiService =
    retrofit.create(TagApiService::class.java)
