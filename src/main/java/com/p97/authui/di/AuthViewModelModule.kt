/*
 * Builds a Koin module for the authentication screens. It registers the supplied AuthUiConfig as
 * one shared instance and declares a factory for each screen's view model. Building the module
 * creates no objects: each lambda runs only when a screen asks for its view model. Each get() then
 * looks up a definition by the parameter's type. That lookup throws if the loaded modules lack a
 * matching definition.
 */
package com.p97.authui.di

import com.p97.authui.p97identity.bio.BiometricsViewModel
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel
import com.p97.authui.p97identity.collectuserdata.PaytronixCollectUserDataViewModel
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel
import com.p97.authui.p97identity.laststep.CreateAccountViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel
import com.p97.authui.p97identity.phone.PhoneNumberViewModel
import com.p97.authui.p97identity.phone.VerifyCodeViewModel
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel
import com.p97.authui.updatephone.UpdatePhoneViewModel
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each call returns a new module that captures the config passed in, so the caller chooses the
 * configuration when it builds the module.
 */
internal fun authViewModelModule(config: AuthUiConfig) = module {

    // Registers the captured object under the type AuthUiConfig, so every lookup of AuthUiConfig
    // returns this same instance rather than a new one.
    single { config }

    // Each viewModel definition is scoped to the requesting ViewModel owner, so a screen keeps one
    // instance across configuration changes while another owner gets its own.
    viewModel {
        PasscodeViewModel(
            application = get(),
            passcodeRepository = get()
        )
    }

    viewModel {
        ForgotPasscodeViewModel(
            application = get(),
            passRepo = get(),
            authManager = get(),
        )
    }

    viewModel {
        ConfirmCodeViewModel(
            application = get(),
            sessionManager = get()
        )
    }

    viewModel {
        ResetPasswordViewModel(
            application = get(),
            authSessionManager = get()
        )
    }

    viewModel {
        UpdatePasswordViewModel(
            application = get(),
            authSessionManager = get()
        )
    }

    viewModel {
        CreatePasscodeViewModel(
            application = get(),
            passcodeRepository = get()
        )
    }

    viewModel {
        SMSMessagesPromotionViewModel(
            app = get()
        )
    }

    viewModel {
        // Koin chooses each argument by its parameter type alone; the names only label them. Two
        // parameters of the same type would receive the same unqualified definition.
        VerifyPhoneViewModel(
            application = get(),
            sessionManager = get(),
            passcodeRepository = get()
        )
    }

    viewModel {
        UpdatePhoneViewModel(
            application = get(),
            sessionManager = get()
        )
    }

    viewModel {
        EnterEmailViewModel(
            application = get(),
        )
    }

    viewModel {
        LoginViewModel(
            application = get(),
        )
    }

    viewModel {
        CollectUserDataViewModel(
            application = get()
        )
    }

    viewModel {
        PaytronixCollectUserDataViewModel(
            application = get()
        )
    }

    viewModel {
        ConfirmTermsViewModel(
            application = get()
        )
    }

    viewModel {
        PhoneNumberViewModel(
            application = get()
        )
    }

    viewModel {
        VerifyCodeViewModel(
            application = get()
        )
    }

    viewModel {
        // This class has the same simple name as the imported updatephone
        // SMSMessagesPromotionViewModel, so it is fully qualified here. Koin keys definitions by
        // class, so both can be registered.
        com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel(
            app = get()
        )
    }

    viewModel {
        CreateAccountViewModel(
            application = get()
        )
    }

    viewModel {
        // This class is fully qualified for the same reason: it differs from the imported
        // CreatePasscodeViewModel only by package, and it needs only the application.
        com.p97.authui.p97identity.passcode.CreatePasscodeViewModel(
            application = get()
        )
    }

    viewModel {
        PasswordViewModel(
            application = get()
        )
    }

    viewModel {
        BiometricsViewModel(
            application = get()
        )
    }

    viewModel {
        ReferFriendViewModel(
            application = get()
        )
    }

    viewModel {
        LoadingViewModel(
            application = get()
        )
    }

    viewModel {
        // This screen also needs loyalty and profile repositories, and both must be defined before
        // the screen can open.
        CheckPremiumCardsViewModel(
            application = get(),
            loyaltyRepository = get(),
            profileRepository = get()
        )
    }
}
