/*
 * Builds the navigation actions available from the security settings screen. Two actions are
 * defined here as argument-free actions on this screen's own ids. Every other action forwards
 * unchanged to the matching factory in NavigationDirections, so its arguments, defaults and target
 * come from there. Callers pass the returned NavDirections to a navigation controller.
 */
package com.p97.mfp.ui.more.settings.secure

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * object as a static-style call.
 */
class SecuritySettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments, so the passcode screen starts with no data from
     * this screen.
     */
    fun actionSecurityFragmentToPasscodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_passcodeFragment)

    /**
     * Also argument-free, so the verify screen gets no hint of why verification was requested; the
     * view model keeps that state itself.
     */
    fun actionSecurityFragmentToVerifyPasscodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_verifyPasscodeFragment)

    /**
     * From here on, each function forwards to NavigationDirections with the same parameters, so
     * these global actions behave identically from any screen that exposes them.
     */
    fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    /**
     * The transaction id is passed through as given, with no check for an empty value.
     */
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Leaving out the argument sends TutorialFragment.AuthAction.NONE, so callers name an action
     * only when the tutorial must do something specific.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections =
        NavigationDirections.actionGlobalDevModeFragment()

    fun actionGlobalThemeFragment(): NavDirections = NavigationDirections.actionGlobalThemeFragment()

    fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

    fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

    fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    /**
     * The user input may be null and is forwarded as null, so the target screen must cope with a
     * missing item.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, so the select-store button stays visible unless a
     * caller sets it to true.
     */
    fun actionFragmentStationsToStationDetails(
      station: Station,
      hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station,
            hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * If parentScreen is left out, the string "offers" is sent. The isAuthorized flag has no
     * default and must always be supplied.
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The whole array of card types is handed over, so the target screen receives every type the
     * caller chose to include.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required and are forwarded exactly as given.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
