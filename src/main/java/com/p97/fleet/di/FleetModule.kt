/*
 * Defines a Koin module where Retrofit creates one FleetApiServices instance, which the single
 * FleetRepository receives through get(); Retrofit itself must come from another Koin module.
 */
package com.p97.fleet.di

import com.p97.fleet.data.FleetRepository
import com.p97.fleet.data.network.FleetApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

fun provideFleetApi(retrofit: Retrofit): FleetApiServices =
    retrofit.create(FleetApiServices::class.java)

val fleetModule = module {

    single<FleetApiServices> { provideFleetApi(get()) }

    single { FleetRepository(get()) }
}
