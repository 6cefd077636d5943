/*
 * Registers Koin singletons so FisRepository receives the FisApiServices implementation that
 * Retrofit generates from an injected Retrofit instance.
 */
package com.p97.fis.data.network.di

import com.p97.fis.data.network.FisApiServices
import com.p97.fis.data.network.data.FisRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val fisModule = module {
    single<FisApiServices> { provideFisLoyaltyApi(get()) }
    single { FisRepository(get()) }
}

fun provideFisLoyaltyApi(retrofit: Retrofit): FisApiServices =
    retrofit.create(FisApiServices::class.java)
