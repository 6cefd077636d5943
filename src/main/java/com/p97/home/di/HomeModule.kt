/*
 * Koin module for the home feature that registers a Retrofit-created HomeApiServices and a
 * HomeBaseRepository built from the Application and the stations database's DAO.
 */
package com.p97.home.di

import android.app.Application
import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.stations.data.StationsDatabase
import org.koin.dsl.module
import retrofit2.Retrofit

val homeModule = module {
    single<HomeApiServices> { provideApi(get<Retrofit>()) }
    single{HomeBaseRepository(get<Application>(),get<StationsDatabase>().stationsDAO())}
}

fun provideApi(retrofit: Retrofit): HomeApiServices = retrofit.create(HomeApiServices::class.java)
