/*
 * Builds a Koin module that creates a new StationsViewModel per injection and shares the given
 * config as a singleton.
 */
package com.p97.ui.stations

import org.koin.core.module.Module
import org.koin.dsl.module

fun uiStationsModule(config: UiStationsConfig): Module {
    return module {
        factory { StationsViewModel(get(), get(), get(), get(), get(),  get(), config) }

        single { config }
    }
}
