/*
 * Builds a Koin module that registers the QSR Retrofit service and a QSRRepository as singletons;
 * the repository gets that service along with the mock and support flags passed in here.
 */
package com.p97.qsr

import com.p97.auth.b2c.di.provideRetrofit
import com.p97.qsr.network.QSRApiServices
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun qsrModule(baseQsrUrl: String, mockEndpoints: Boolean = false, qsrSupported: Boolean = false): Module =

    module {
        single {
            provideQSRApi(baseQsrUrl, get())
        }

        single { QSRRepository(get(), mockEndpoints, qsrSupported) }
    }


/**
 * Needs an OkHttpClient.Builder registered in Koin, because get() resolves it for the singleton
 * above.
 */
fun provideQSRApi(baseQsrUrl: String, okHttpBuilder: OkHttpClient.Builder): QSRApiServices =
    provideRetrofit(okHttpBuilder, baseQsrUrl).create(QSRApiServices::class.java)
