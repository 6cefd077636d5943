package com.p97.mfp.di

import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.pushes.FirebaseMessagingRepository
import org.koin.dsl.module

/** The app shell's own repositories: its preferences and the push messages' LiveData. */
val repositoryModule = module {
    single { PrefsRepository(get()) }
    single { FirebaseMessagingRepository(get(), get(), get()) }
}
