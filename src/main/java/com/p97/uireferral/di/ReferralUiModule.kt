package com.p97.uireferral.di

import com.p97.uireferral.referfriend.ReferFriendViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun referralUiModule(): Module = module {
    viewModel { ReferFriendViewModel(get(), get()) }
}
