package com.p97.ui.fis.di

import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel
import com.p97.ui.fis.account.signin.FisSignInViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel
import com.p97.ui.fis.card.add.AddExistingFisCardViewModel
import com.p97.ui.fis.card.details.FisCardDetailsViewModel
import com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceViewModel
import com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceViewModel
import com.p97.ui.fis.expired.FisExpiredLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The FIS screens' view models, with the config they read through Koin.
 */
fun fisUIModule(config: FisUiConfig) = module {
    single { config }
    viewModel { CheckFisAccountExistenceViewModel(get()) }
    viewModel { CheckFisCardExistenceViewModel(get()) }
    viewModel { FisSignInViewModel(get()) }
    viewModel { FisSignUpStep1ViewModel(get()) }
    viewModel { FisSignUpStep2ViewModel(get()) }
    viewModel { FisForgotUserIdViewModel(get()) }
    viewModel { FisForgotPasswordStep1ViewModel(get()) }
    viewModel { FisForgotPasswordStep2ViewModel(get()) }
    viewModel { FisForgotPasswordStep3ViewModel(get()) }
    viewModel { FisForgotPasswordStep4ViewModel(get()) }
    viewModel { FisForgotPasswordStep5ViewModel(get()) }
    viewModel { FisExpiredLoginViewModel(get()) }
    viewModel { AddExistingFisCardViewModel(get()) }
    viewModel { FisCardDetailsViewModel(get()) }
}
