package com.p97.ui.promocode.di

import com.p97.ui.promocode.RedeemPromoCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun uiPromoCodeModule() = module {
    viewModel { RedeemPromoCodeViewModel(get(), get(), get()) }
}
