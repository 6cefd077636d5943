/*
 * Registers Koin singletons: a Retrofit-created SafetyNet API client and a repository given Koin's
 * Application instance.
 */
package com.p97.safetynet

import com.p97.safetynet.network.SafetyNetApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

fun provideApi(retrofit: Retrofit): SafetyNetApiServices =
    retrofit.create(SafetyNetApiServices::class.java)

val safetyNetModule = module {
    single { provideApi(get()) }
    single { SafetyNetRepository(get()) }
}
