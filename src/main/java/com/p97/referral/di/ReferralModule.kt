/*
 * Koin module that builds the referral API from an injected Retrofit and a repository on top of
 * it, each registered as a single.
 */
package com.p97.referral.di

import com.p97.referral.ReferralRepository
import com.p97.referral.data.network.ReferralApiService
import org.koin.dsl.module
import retrofit2.Retrofit

fun referralModule() = module {
    single { provideApi(get()) }

    single { ReferralRepository(get()) }
}

fun provideApi(retrofit: Retrofit): ReferralApiService = retrofit.create(ReferralApiService::class.java)
