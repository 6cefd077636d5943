/*
 * Registers a Koin view-model factory that builds LanguageViewModel from the injected Application.
 */
package com.p97.ui.languages

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val langsViewModelModule = module {
	viewModel { LanguageViewModel(get()) }
}
