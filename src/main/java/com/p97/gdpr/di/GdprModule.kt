/*
 * Wires GDPR dependencies into Koin: the API is built from a Retrofit instance found in the
 * container, and the repository from the application context.
 */
package com.p97.gdpr.di

import com.p97.gdpr.data.network.GdprApiServices
import com.p97.gdpr.data.repository.GdprRepository
import com.p97.gdpr.model.repository.IGdprRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val gdprModule = module {
    single<GdprApiServices> { provideApi(get<Retrofit>()) }
    // The bind lets requests for IGdprRepository resolve this same singleton.
    single { GdprRepository(androidApplication()) } bind IGdprRepository::class
}

fun provideApi(retrofit: Retrofit): GdprApiServices = retrofit.create(GdprApiServices::class.java)
