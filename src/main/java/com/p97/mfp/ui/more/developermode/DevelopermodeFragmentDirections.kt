/*
 * Supplies the developer-mode screen's navigation actions by passing each call straight through to
 * the NavigationDirections factory of the same name, which returns a NavDirections for a
 * NavController to follow. The private constructor leaves the companion object as the only way to
 * reach these methods. No method keeps state or checks its arguments. Optional arguments get their
 * defaults here before the call is forwarded, so a caller that omits them gets, for example,
 * AuthAction.NONE or hideSelectStoreButton = false.
 */
package com.p97.mfp.ui.more.developermode

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

class DevelopermodeFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    /**
     * transactionId is forwarded as given, and an empty string is not rejected at this layer.
     */
    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Calling this with no argument forwards TutorialFragment.AuthAction.NONE.
     */
    public fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections
        = NavigationDirections.actionGlobalTutorialFragment(authAction)

    public fun actionGlobalDevModeFragment(): NavDirections =
        NavigationDirections.actionGlobalDevModeFragment()

    public fun actionGlobalThemeFragment(): NavDirections =
        NavigationDirections.actionGlobalThemeFragment()

    public fun actionGlobalTransactions(): NavDirections =
        NavigationDirections.actionGlobalTransactions()

    public fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    /**
     * userInput may be null, and null is passed on unchanged to the target action.
     */
    public fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections =
        NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * With only a station given, hideSelectStoreButton is false, so the target receives (station,
     * false).
     */
    public fun actionFragmentStationsToStationDetails(station: Station,
        hideSelectStoreButton: Boolean = false): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * Takes the same nullable UserInputItem as actionGlobalPrivacyAndTerms, but it forwards to the
     * action named for the More screen rather than the global one.
     */
    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?):
        NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * When the caller omits parentScreen, the string "offers" is forwarded. For example,
     * actionGlobalOfferDetailsFragment(offer, true) becomes (offer, true, "offers").
     */
    public fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array reference is handed on as is, and an empty array is not rejected here.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are forwarded without any validation, so it is up to the caller to supply a
     * usable url.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
