/*
 * Declares two Koin modules that register the wallet UI screens' objects so callers can obtain
 * them from the container. walletsUiModule shares one WalletUiConfig, and every screen entry is a
 * factory, so each lookup builds a fresh object. Most entries hand the current scope and the
 * lookup's parameters to a ...Factory function; the gift card and Visa Checkout entries call
 * constructors directly. ziplineWalletsUiModule repeats most entries without the config or the 3DS
 * entry, then passes itself to ZiplineWalletsUiModuleLambda.
 */
package com.p97

import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.addpayment.AddPaymentViewModel
import com.p97.walletui.bim.BimSharedViewModel
import com.p97.walletui.bim.buydirect.BuyDirectViewModel
import com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsViewModel
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel
import com.p97.walletui.shellbim.ShellBimViewModel
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel
import com.p97.walletui.threeds.Add3DSPaymentViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpViewModel
import com.p97.walletui.wallets.bsm.premiumcard.transactions.PremiumCardTransactionsViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import com.p97.walletui.wallets.bsm.wallets.selection.BsmWalletSelectionViewModel
import com.p97.walletui.walletselection.WalletSelectionViewModel

import org.koin.dsl.module

/**
 * Creates and returns a Dependency Injection module for the wallets UI feature.
 * The module provides various factory instances of view models and a single instance of WalletUiConfig.
 *
 * @param config The configuration for the wallet UI.
 * @return Module containing declared dependencies for the wallet UI feature.
 */
fun walletsUiModule(config: WalletUiConfig) = module {

    // The config given to walletsUiModule is captured here and returned on every lookup, so all
    // dependents see the same instance; calling walletsUiModule again with another config yields a
    // separate module rather than changing this one.
    single { config }

    // In a Koin factory lambda, this is the resolving Scope and it is the ParametersHolder
    // supplied at lookup, so values passed with parametersOf reach PaymentsViewModelFactory
    // unchanged, and a new result is built on every request.
    factory { PaymentsViewModelFactory(this, it) }

    factory { AddPaymentViewModelFactory(this, it) }

    factory { AddCardViewModelFactory(this, it) }

    factory { CardDetailsViewModelFactory(this, it) }

    // Takes no dependencies and ignores any lookup parameters.
    factory { VisaCheckoutAddViewModel() }

    // Each get() is resolved by the expected constructor parameter type when this entry is
    // requested; if no definition matches, Koin throws at that point rather than when the module
    // is loaded.
    factory { AddGiftCardViewModel(get(), get()) }

    factory { GiftCardDetailsViewModel(get(), get()) }

    // Unlike the entries using this and it, lookup parameters are not forwarded here.
    factory { GiftCardTermsAndConditionsViewModel(get()) }

    factory { WalletSelectionViewModelFactory(this, it) }

    factory { BimSharedViewModelFactory(this, it) }

    factory { SynchronyConfirmTermsViewModelFactory(this, it) }

    factory { SynchronyCardAddViewModelFactory(this, it) }

    factory { SynchronyPhoneNumberViewModelFactory(this, it) }

    factory { SynchronyCodeDeliveryViewModelFactory(this, it) }

    factory { SynchronySecurityCodeViewModelFactory(this, it) }

    factory { SynchronyCheckExistenceViewModelFactory(this, it) }

    factory { SynchronyApplyWebViewViewModelFactory(this, it) }

    factory { PromptsSelectViewModelFactory(this, it) }

    factory { ApplyAndBuyAddOptionsViewModelFactory(this, it) }

    factory { ApplyAndBuyEnrollViewModelFactory(this, it) }

    factory { ApplyAndBuyAddCardViewModelFactory(this, it) }

    factory { ApplyAndBuyEnrollCompleteViewModelFactory(this, it) }

    factory { ShellBimViewModelFactory(this, it) }

    factory { WalletsListViewModelFactory(this, it) }

    factory { PremiumCardsListViewModelFactory(this, it) }

    factory { PremiumCardDetailsViewModelFactory(this, it) }

    factory { PremiumCardTransactionsViewModelFactory(this, it) }

    factory { PremiumCardTopUpViewModelFactory(this, it) }

    factory { BsmWalletSelectionViewModelFactory(this, it) }

    factory { BuyDirectViewModelFactory(this, it) }

    factory { BenefitsViewModelFactory(this, it) }

    factory { SetAsPrefferedViewModelFactory(this, it) }

    // Only walletsUiModule declares this entry; ziplineWalletsUiModule has none for it.
    factory { Add3DSPaymentViewModelFactory(this, it) }
}

/**
 * Built once as a top-level value and declares no WalletUiConfig, so any of its entries that
 * resolve one depend on another loaded module to supply it. If loaded together with
 * walletsUiModule, the repeated entries declare the same types twice, and Koin either overrides
 * the earlier definition or rejects the duplicate according to its override setting.
 */
val ziplineWalletsUiModule = module {

    // Same registration as in walletsUiModule: scope and lookup parameters are forwarded, and each
    // lookup builds a new result.
    factory { PaymentsViewModelFactory(this, it) }

    factory { AddPaymentViewModelFactory(this, it) }

    factory { AddCardViewModelFactory(this, it) }

    factory { CardDetailsViewModelFactory(this, it) }

    factory { VisaCheckoutAddViewModel() }

    factory { AddGiftCardViewModel(get(), get()) }

    factory { GiftCardDetailsViewModel(get(), get()) }

    factory { GiftCardTermsAndConditionsViewModel(get()) }

    factory { WalletSelectionViewModelFactory(this, it) }

    factory { BimSharedViewModelFactory(this, it) }

    factory { SynchronyConfirmTermsViewModelFactory(this, it) }

    factory { SynchronyCardAddViewModelFactory(this, it) }

    factory { SynchronyPhoneNumberViewModelFactory(this, it) }

    factory { SynchronyCodeDeliveryViewModelFactory(this, it) }

    factory { SynchronySecurityCodeViewModelFactory(this, it) }

    factory { SynchronyCheckExistenceViewModelFactory(this, it) }

    factory { SynchronyApplyWebViewViewModelFactory(this, it) }

    factory { PromptsSelectViewModelFactory(this, it) }

    factory { ApplyAndBuyAddOptionsViewModelFactory(this, it) }

    factory { ApplyAndBuyEnrollViewModelFactory(this, it) }

    factory { ApplyAndBuyAddCardViewModelFactory(this, it) }

    factory { ApplyAndBuyEnrollCompleteViewModelFactory(this, it) }

    factory { ShellBimViewModelFactory(this, it) }

    factory { WalletsListViewModelFactory(this, it) }

    factory { PremiumCardsListViewModelFactory(this, it) }

    factory { PremiumCardDetailsViewModelFactory(this, it) }

    factory { PremiumCardTransactionsViewModelFactory(this, it) }

    factory { PremiumCardTopUpViewModelFactory(this, it) }

    factory { BsmWalletSelectionViewModelFactory(this, it) }

    factory { BuyDirectViewModelFactory(this, it) }

    factory { BenefitsViewModelFactory(this, it) }

    // Last entry shared with walletsUiModule; the list stops before the
    // Add3DSPaymentViewModelFactory entry, and ZiplineWalletsUiModuleLambda is then called with
    // this Module, so any definitions it adds come after all of these.
    factory { SetAsPrefferedViewModelFactory(this, it) }

    // the Zipline screens' view models
    ZiplineWalletsUiModuleLambda(this)
}
