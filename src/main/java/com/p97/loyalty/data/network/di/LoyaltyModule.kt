/*
 * Builds a Koin module of singletons: the passed config, an API service created from Retrofit, and
 * two repositories built from the Application.
 */
package com.p97.loyalty.data.network.di

import android.app.Application
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.data.KRSPrefsRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApiServices = retrofit.create(LoyaltyApiServices::class.java)

fun loyaltyModule(config: LoyaltyConfig) = module {
    single { config }
    // Retrofit must be supplied by another loaded module, or Koin fails on the first lookup.
    single { provideLoyaltyApi(get()) }

    single { LoyaltyRepository(get<Application>()) }
    single { KRSPrefsRepository(get<Application>()) }
}
