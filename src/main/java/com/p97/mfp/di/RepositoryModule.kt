package com.p97.mfp.di

import com.p97.base.Cache
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.pushes.FirebaseMessagingRepository
import org.koin.dsl.module

/** The app shell's own repositories: its preferences, the push messages' LiveData and the repositories' shared cache. */
val repositoryModule = module {
    single { PrefsRepository(get()) }
    single { FirebaseMessagingRepository(get(), get(), get()) }
    single { Cache() }
}
