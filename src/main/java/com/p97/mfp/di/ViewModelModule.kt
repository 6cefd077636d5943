package com.p97.mfp.di

import com.p97.mfp.MainViewModel
import com.p97.mfp.ui.base.WebViewViewModel
import com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel
import com.p97.mfp.ui.home.HomeViewModel
import com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel
import com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel
import com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel
import com.p97.mfp.ui.map.MapFragmentViewModel
import com.p97.mfp.ui.more.MoreViewModel
import com.p97.mfp.ui.more.about.MoreAboutViewModel
import com.p97.mfp.ui.more.developermode.DevelopermodeViewModel
import com.p97.mfp.ui.more.help.SettingsHelpViewModel
import com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel
import com.p97.mfp.ui.more.settings.SettingsViewModel
import com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel
import com.p97.mfp.ui.more.theme.ThemeViewModel
import com.p97.mfp.ui.more.transactions.TransactionsViewModel
import com.p97.mfp.ui.more.uamessagecenter.InboxViewModel
import com.p97.mfp.ui.offers.OffersViewModel
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel
import com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel
import com.p97.mfp.ui.splash.SplashViewModel
import com.p97.mfp.ui.tutorial.TutorialViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app shell's screens' view models, their repositories resolved by type. A line marked
 * "//~<part>" waits for that part to join the build.
 */
val viewModelModule = module {
    viewModel {
        MainViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { SplashViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TutorialViewModel(get(), get(), get(), get()) }
    viewModel { BottomNavContainerViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MapFragmentViewModel(get()) }
    viewModel { OffersViewModel(get(), get(), get(), get(), get()) }
    viewModel { OfferDetailsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { MoreViewModel(get()) }
    viewModel { MoreAboutViewModel(get(), get()) }
    viewModel { SettingsHelpViewModel(get()) }
    viewModel { PrivacyAndTermsViewModel(get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get(), get()) }
    viewModel { SecuritySettingsViewModel(get(), get(), get()) }
    viewModel { ThemeViewModel(get(), get()) }
    viewModel { DevelopermodeViewModel(get(), get()) }
    viewModel { TransactionsViewModel(get(), get()) }
    viewModel { InboxViewModel(get()) }
    viewModel { RewardsContainerViewModel(get()) }
    viewModel { WebViewViewModel(get()) }
    viewModel { LoyaltyCardsViewModel(get(), get()) }
    viewModel { AddRewardsCardViewModel(get(), get()) }
    viewModel { RewardsCardDetailsViewModel(get(), get()) }
}
