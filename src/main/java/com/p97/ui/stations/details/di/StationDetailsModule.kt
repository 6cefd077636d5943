/*
 * Builds a Koin module that registers StationDetailsViewModel, resolving all five constructor
 * arguments from the Koin graph by type.
 */
package com.p97.ui.stations.details.di

import com.p97.ui.stations.details.StationDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun stationDetailsModule(): Module {
    return module {
        viewModel { StationDetailsViewModel(get(), get(), get(), get(), get()) }
    }
}
