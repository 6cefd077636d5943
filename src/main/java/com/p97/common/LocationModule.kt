/*
 * Registers one shared LocationManager with Koin, so every injection receives the same object.
 */
package com.p97.common

import org.koin.dsl.module

val locationModule = module {
    single { LocationManager() }
}
