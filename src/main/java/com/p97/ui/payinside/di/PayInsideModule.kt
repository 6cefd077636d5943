/*
 * Koin module that registers the three pay-inside view models as factories, so each injection
 * builds a new instance with the Application and other dependencies resolved by type.
 */
package com.p97.ui.payinside.di

import android.app.Application

import com.p97.ui.payinside.PayInsideViewModel
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel
import com.p97.ui.payinside.result.PayInsideResultViewModel

import org.koin.dsl.module

fun uiPayInsideModule() = module {
    factory { PayInsideViewModel(get<Application>(), get(), get(), get(), get()) }
    factory { AuthorizePayInsideViewModel(get<Application>(), get(), get()) }
    factory { PayInsideResultViewModel(get<Application>()) }
}
