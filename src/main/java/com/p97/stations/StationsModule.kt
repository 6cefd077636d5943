/*
 * Builds a Koin module of singletons for the stations feature: the given config, a Retrofit API, a
 * Room database and two repositories. Retrofit, Application, Context, AuthSessionManager and
 * LocationRepository must come from other loaded modules.
 */
package com.p97.stations

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.LocationRepository
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun stationsModule(config: StationsConfig): Module = module {
    single {
        config
    }
    single {
        provideApi(get())
    }
    single {
        // If the schema version changes with no migration, the tables are dropped and recreated,
        // so stored station data is lost.
        Room.databaseBuilder(
            androidContext(),
            StationsDatabase::class.java,
            "stations.db"
        ).fallbackToDestructiveMigration()
            .build()
    }
    single {
        // The DAO comes from the shared database singleton, and both filter settings are read from
        // the captured config.
        StationRepository(
            get<Application>(),
            get<AuthSessionManager>(),
            get<StationsDatabase>().stationsDAO(),
            config.DEFAULT_FILTER,
            config.isFiltersLoadingFromServerSupported
        )
    }
    single {
        SearchRepository(
            get<Context>(),
            get<LocationRepository>(),
            config
        )
    }
}

fun provideApi(retrofit: Retrofit): StationsApiServices {
    // Retrofit creates the implementation from the interface's annotations.
    return retrofit.create(StationsApiServices::class.java)
}
