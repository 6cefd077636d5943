/*
 * Registers the offers feature's shared singletons with Koin: Retrofit service proxies,
 * repositories, a click-event manager and a Room database. Each get() call is filled by type from
 * the container when that singleton is first requested.
 */
package com.p97.offers.di

import androidx.room.Room
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.clickevents.network.ClickEventsServices
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val offersModule = module {

    single { provideApi(get()) }
    single { OffersListRepository(get(), get()) }
    single { OffersFilterRepository(get()) }

    single {
        ClickEventManager(
            get(),
            get()
        )
    }
    single { ClickEventsRepository(get(), get()) }
    single { provideClickEventsApi(get()) }
    // Room builds the database in the file "events.db". When the schema version changes and no
    // migration exists, the tables are dropped and rebuilt, so stored click events are lost.
    single {
        Room
            .databaseBuilder(androidContext(), ClickEventDatabase::class.java, "events.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}

fun provideClickEventsApi(retrofit: Retrofit): ClickEventsServices =
    retrofit.create(ClickEventsServices::class.java)

/**
 * Retrofit generates an implementation from the interface's annotations.
 */
fun provideApi(retrofit: Retrofit): OffersApiServices =
    retrofit.create(OffersApiServices::class.java)
