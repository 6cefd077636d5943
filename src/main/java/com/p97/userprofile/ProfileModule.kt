/*
 * Builds a Koin module that registers the Retrofit-created profile API and a repository carrying
 * the optional config. Both singletons are created on first lookup, not at start.
 */
package com.p97.userprofile

import com.p97.userprofile.data.ProfileApiServices
import com.p97.userprofile.data.ProfileRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun userprofile(config: UserProfileConfig? = null): Module = module(createdAtStart = false) {
    single { provideApi(retrofit = get()) }
    single { ProfileRepository(application = get(), config = config) }
}

fun provideApi(retrofit: Retrofit): ProfileApiServices = retrofit.create(ProfileApiServices::class.java)
