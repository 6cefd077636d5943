/*
 * Registers a Koin factory that builds a new FilterViewModel on each request, resolving its three
 * dependencies from the container.
 */
package com.p97.ui.stations.filter

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.repository.StationRepository
import org.koin.dsl.module

fun stationsFilterModule() = module {
    factory {
        FilterViewModel(
            get<Application>(),
            get<StationRepository>(),
            get<AuthSessionManager>()
        )
    }
}
