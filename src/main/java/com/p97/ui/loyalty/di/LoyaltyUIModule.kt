package com.p97.ui.loyalty.di

import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel
import com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel
import com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel
import com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The loyalty screens' view models; each takes the Application and, where it calls the server,
 * the loyalty and/or profile repository. The KRS steps with a factory object here use it.
 */
fun loyaltyUIModule() = module {
    viewModel { LoyaltyCardsViewModel(get(), get()) }
    viewModel { AddLoyaltyCardViewModel(get(), get()) }
    viewModel { RewardCardDetailsViewModel(get(), get()) }

    viewModel { KRSHomeViewModel(get(), get()) }
    viewModel { VerifyRewardsCardViewModel(get(), get(), get()) }
    viewModel { CheckRewardsCardExistViewModel(get()) }
    viewModel { AddRewardsCardSwitchTypeViewModel(get()) }
    viewModel(definition = AddRewardsCardStep1CardNumberViewModelFactory)
    viewModel { AddRewardsCardStep1PhoneNumberViewModel(get(), get(), get()) }
    viewModel { AddRewardsCardActivationCodeViewModel(get(), get()) }
    viewModel { AddRewardsCardStep2ViewModel(get(), get(), get()) }
    viewModel { EnrollRewardsCardStep1ViewModel(get(), get()) }
    viewModel { EnrollRewardsCardStep2ViewModel(get()) }
    viewModel(definition = EnrollRewardsCardStep3ViewModelFactory)
    viewModel(definition = EnrollRewardsCardStep4ViewModelFactory)
    viewModel(definition = EnrollRewardsCardStep5ViewModelFactory)
    viewModel(definition = EnrollRewardsCardStep6ViewModelFactory)
    viewModel(definition = EnrollRewardsCardCreatePinViewModelFactory)
    viewModel { LoyaltyCardDetailsViewModel(get(), get()) }

    viewModel { LoyaltyListViewModel(get(), get()) }
    viewModel { PaytronixLoginViewModel(get(), get()) }
    viewModel { PaytronixResetPasswordViewModel(get(), get()) }
    viewModel { AddExistingCardViewModel(get()) }
    viewModel { PaytronixRegisterCardStep1ViewModel(get()) }
    viewModel { PaytronixRegisterCardStep2ViewModel(get(), get()) }
    viewModel { PaytronixLoyaltyCardDetailsViewModel(get(), get()) }

    viewModel { CheckPDICardExistViewModel(get()) }
    viewModel { PDISignInViewModel(get(), get()) }
    viewModel { EnrollPDICardStep1ViewModel(get(), get()) }
    viewModel { EnrollPDICardStep2ViewModel(get(), get()) }
    viewModel { PDIEnterEmailViewModel(get(), get()) }
    viewModel { PDIPhoneVerificationViewModel(get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    viewModel { PDICardDetailsViewModel(get(), get()) }
}
