/*
 * Lists the navigation actions that can be started from the reward card details screen. Each
 * function forwards its arguments unchanged to the NavigationDirections function of the same name
 * and returns the NavDirections it builds, so routing changes belong there, not here. The private
 * constructor leaves the companion functions as the only entry points. Where a parameter has a
 * default here, callers that omit it get this file's value, which is passed on explicitly.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The class is never instantiated; it only groups the companion functions.
 */
class RewardsCardDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections
        = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Omitting authAction sends TutorialFragment.AuthAction.NONE.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections =
        NavigationDirections.actionGlobalDevModeFragment()

    fun actionGlobalThemeFragment(): NavDirections =
        NavigationDirections.actionGlobalThemeFragment()

    fun actionGlobalTransactions(): NavDirections =
        NavigationDirections.actionGlobalTransactions()

    fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

    fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    /**
     * A null userInput is forwarded as null; this function does no checking.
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
     * Omitting hideSelectStoreButton sends false, so the select store button stays visible unless
     * the caller asks otherwise.
     */
    fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * This is the same nullable pass-through as actionGlobalPrivacyAndTerms, but for the action
     * that starts from the More screen.
     */
    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * Omitting parentScreen sends the string "offers"; isAuthorized has no default and must always
     * be given.
     */
    fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

    /**
     * The card types are passed as an Array, and the array is forwarded unchanged.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    /**
     * This takes the same LoyaltyCard type that RewardsCardDetailsFragmentArgs carries, so it can
     * open another details screen for a given card.
     */
    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both strings are required and positional: title comes first, then url. Swapping them still
     * compiles.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
