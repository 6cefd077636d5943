/*
 * Exposes navigation actions for the notifications screen, each forwarding its arguments unchanged
 * to the shared NavigationDirections object and returning the NavDirections it builds. No state is
 * kept, so the calls can be made in any order. The default values declared here (authAction,
 * hideSelectStoreButton, parentScreen) are what get forwarded when a caller omits those arguments.
 * Changing a default here changes what callers of this class send, without touching
 * NavigationDirections itself.
 */
package com.p97.ui.notifications

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor keeps the class from being instantiated, so every action is reached
 * through the companion, as in NotificationsFragmentDirections.actionGlobalSettings().
 */
public class NotificationsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    /**
     * Although the name refers to the transactions history screen, the action is reachable from
     * here because it belongs to the shared set; transactionId is non-null and is passed straight
     * through.
     */
    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * A call with no argument forwards TutorialFragment.AuthAction.NONE.
     */
    public fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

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
     * userInput may be null and is forwarded as is, so any handling of a missing item happens in
     * NavigationDirections.
     */
    public fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, so a call that passes only a station forwards
     * (station, false).
     */
    public fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers", so actionGlobalOfferDetailsFragment(offer, true) forwards
     * (offer, true, "offers").
     */
    public fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are both required non-null strings and are forwarded in that order.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
