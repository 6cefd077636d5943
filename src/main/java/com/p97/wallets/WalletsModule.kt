/*
 * Builds a Koin module that registers the wallets feature's singletons: the supplied config, a
 * Retrofit-generated API service, a prefs manager, a Room database stored as "wallets.db", and a
 * repository wired from these. Each get() is resolved by type when first needed, so a Retrofit
 * definition must be available.
 */
package com.p97.wallets

import androidx.room.Room
import com.p97.wallets.data.WalletsDatabase
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.network.WalletModuleApiServices
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun walletsModule(config: WalletsConfig): Module = module {

    // Makes the caller's WalletsConfig injectable by type.
    single { config }

    /**
     * --- API / Service ---
     */
    single { provideApi(get()) }

    /**
     * --- Managers ---
     */
    single { WalletsPrefsManager(get(), get()) }

    /**
     * --- Room DB and Dao ---
     */
    single { Room.databaseBuilder(androidContext(), WalletsDatabase::class.java, "wallets.db").build() }

    /**
     * --- Repository ---
     */
    single { WalletsRepository(get(), get<WalletsDatabase>().savedCardNameDao(), get(), get()) }
}


/**
 * Retrofit generates the WalletModuleApiServices implementation; the single definition runs this
 * once.
 */
fun provideApi(retrofit: Retrofit): WalletModuleApiServices {
    return retrofit.create(WalletModuleApiServices::class.java)
}
