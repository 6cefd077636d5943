/*
 * Builds a Koin module that registers one shared LocationRepository, built from an injected
 * dependency.
 */
package com.p97.location

import com.p97.location.data.LocationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

fun locationRepositoryModule(): Module {
    return module {
        single { LocationRepository(get()) }
    }
}
