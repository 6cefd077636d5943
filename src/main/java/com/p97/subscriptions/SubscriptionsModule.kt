/*
 * Registers Koin singletons: a Retrofit subscriptions API built from the base URL and an
 * OkHttpClient.Builder resolved from the graph, and a SubscriptionsRepository whose dependency is
 * also resolved from the graph.
 */
package com.p97.subscriptions

import com.p97.auth.b2c.di.provideRetrofit
import com.p97.subscriptions.data.SubscriptionsApiServices
import okhttp3.OkHttpClient
import org.koin.dsl.module

fun subscriptionsModule(baseSubscriptionsUrl: String) = module {
    single { provideSubscriptionsApi(baseSubscriptionsUrl, get()) }
    single { SubscriptionsRepository(get()) }
}

fun provideSubscriptionsApi(
    baseSubscriptionsUrl: String,
    okHttpBuilder: OkHttpClient.Builder
): SubscriptionsApiServices {
    return provideRetrofit(okHttpBuilder, baseSubscriptionsUrl).create(SubscriptionsApiServices::class.java)
}
