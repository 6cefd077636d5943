/*
 * Koin module that tells the container how to build each user profile view model. Each get() call
 * resolves a constructor dependency from the Koin graph by its type.
 */
package com.p97.uiuserprofile.di

import com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel
import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel
import com.p97.uiuserprofile.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userProfileUIModule = module {
    viewModel { PersonalInfoViewModel(get(), get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    // Unlike the other entries, emailChanged does not come from the graph. The caller must pass it
    // as a Boolean parameter when requesting this view model.
    viewModel { (emailChanged: Boolean) ->
        EditPhoneViewModel(get(), get(), emailChanged)
    }
    viewModel {
        VerifyEditPhoneViewModel(get(), get())
    }
    viewModel { ChangeEmailViewModel(get(), get(), get()) }
    viewModel { ConfirmEmailCodeViewModel(get(), get(), get()) }
}
