/*
 * Gives the web view screen a set of factory functions that each build a NavDirections object for
 * one navigation action. Every function only forwards its arguments, in the same order, to the
 * function of the same name on com.p97.mfp.NavigationDirections and returns that result. No state
 * is kept and no call order is needed. Changing a target or its arguments means changing
 * NavigationDirections; these wrappers must then be kept in step.
 */
package com.p97.mfp.ui.base

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor stops anyone from creating an instance, so callers reach these functions
 * through the class name via the companion object.
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLangsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalLangsFragment()

    /**
     * The transactionId string goes through unchecked, so an empty or unknown id reaches the
     * detail screen as it is.
     */
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSplashFragment()

    /**
     * When the caller leaves out authAction, AuthAction.NONE is used, so
     * actionGlobalTutorialFragment() forwards NONE.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction.NONE): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalDevModeFragment()

    fun actionGlobalThemeFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalThemeFragment()

    fun actionGlobalTransactions(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTransactions()

    fun actionGlobalSettings(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSettings()

    fun actionGlobalSettingsHelp(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSettingsHelp()

    /**
     * userInput may be null, and a null is passed on unchanged rather than replaced with a default
     * here.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalInbox(): NavDirections = com.p97.mfp.NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = com.p97.mfp.NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalStationsFilter()

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, so actionFragmentStationsToStationDetails(station)
     * forwards (station, false).
     */
    fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToStationDetails(station,
        hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * This has the same nullable UserInputItem parameter as actionGlobalPrivacyAndTerms, but it
     * calls the separate action tied to the More screen.
     */
    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to the string "offers"; for example,
     * actionGlobalOfferDetailsFragment(offer, true) forwards (offer, true, "offers").
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    fun actionGlobalBimNavigation(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalBimNavigation()

    /**
     * The same array reference is handed on, so changes made to the array after this call are not
     * isolated by this function.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    /**
     * The whole LoyaltyCard object is forwarded; this function reads none of its fields.
     */
    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both parameters are Strings, so passing them in swapped order still compiles; title must
     * come first and url second.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
