/*
 * Registers in-app update singletons with Koin: an update manager built on Play Core's
 * AppUpdateManager for the app context, a Retrofit API service, and a repository.
 */
package com.p97.inappupdates

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.UpdateManagerImpl
import com.p97.inappupdates.manager.data.network.InAppUpdateApiServices
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val inAppUpdatesModule = module {
    // The bind lets callers resolve this same singleton as either UpdateManagerImpl or
    // UpdateManager.
    single<UpdateManagerImpl> { UpdateManagerImpl(AppUpdateManagerFactory.create(androidContext()), get()) }bind UpdateManager::class
    // get() resolves Retrofit from the Koin graph.
    single<InAppUpdateApiServices>{provideApi(get()) }
    single<InAppUpdatesRepository> { InAppUpdatesRepository(get(),get()) }
}

fun provideApi(retrofit: Retrofit): InAppUpdateApiServices = retrofit.create(InAppUpdateApiServices::class.java)
