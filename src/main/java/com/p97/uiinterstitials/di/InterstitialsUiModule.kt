/*
 * Declares an empty Koin module, so it registers no definitions.
 */
package com.p97.uiinterstitials.di

import org.koin.dsl.module

val interstitialUiModule = module {

}
