package com.p97.ui.loyalty.di

import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The loyalty screens' view models, each taking the Application and the loyalty repository. */
fun loyaltyUIModule() = module {
    viewModel { LoyaltyCardsViewModel(get(), get()) }
    viewModel { AddLoyaltyCardViewModel(get(), get()) }
    viewModel { RewardCardDetailsViewModel(get(), get()) }
}
