/*
 * Registers Koin factories, so each request builds a new view model with its constructor arguments
 * resolved by get().
 */
package com.p97.uigdpr.di

import com.p97.uigdpr.GdprCompleteViewModel
import com.p97.uigdpr.inputcode.InputCodeViewModel
import org.koin.dsl.module

val gdprUiModule = module {
    factory { InputCodeViewModel(get()) }

    factory { GdprCompleteViewModel(get(), get(), get(),
        get()) }
}
