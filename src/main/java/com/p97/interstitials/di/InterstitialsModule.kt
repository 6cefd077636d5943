/*
 * Koin module registering singletons: the API service built from the graph's Retrofit, then the
 * repository.
 */
package com.p97.interstitials.di

import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.data.network.InterstitialApiService
import org.koin.dsl.module
import retrofit2.Retrofit

val interstitialModule = module {
    single { provideApi(retrofit = get()) }
    single {
        // Application first, then the API service
        InterstitialsRepository(get(), get())
    }
}

/**
 * Retrofit generates an implementation of the interface's annotated methods.
 */
fun provideApi(retrofit: Retrofit): InterstitialApiService {
    return retrofit.create(InterstitialApiService::class.java)
}
