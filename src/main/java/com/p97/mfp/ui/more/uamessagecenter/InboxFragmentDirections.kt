/*
 * Exposes the app-wide navigation actions under the inbox screen's name. Every function forwards
 * its arguments unchanged to the function of the same name on com.p97.mfp.NavigationDirections and
 * returns the NavDirections built there, so a destination or argument change made there applies
 * here too. The private constructor means the class is never instantiated, and callers use only
 * the companion functions, as InboxFragment does through TutorialFragmentDirections for the same
 * tutorial action. Parameters with defaults keep those defaults here, so callers may omit them.
 */
package com.p97.mfp.ui.more.uamessagecenter

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

class InboxFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLangsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalLangsFragment()

    /**
     * The transactionId is passed as is, with no check for empty or malformed values.
     */
    public 
        fun
        actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSplashFragment()

    /**
     * Callers that omit authAction get NONE, while InboxFragment passes SIGN_UP or LOGIN so the
     * tutorial screen opens on the matching auth flow.
     */
    public fun actionGlobalTutorialFragment(
      authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTutorialFragment(authAction)

    public fun actionGlobalDevModeFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalDevModeFragment()

    public fun actionGlobalThemeFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalThemeFragment()

    public fun actionGlobalTransactions(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTransactions()

    public fun actionGlobalSettings(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSettings()

    public fun actionGlobalSettingsHelp(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSettingsHelp()

    /**
     * The userInput may be null and is forwarded as null without substitution.
     */
    public 
        fun
        actionGlobalPrivacyAndTerms(userInput: UserInputItem?):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalInbox(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalStationsFilter()

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * The hideSelectStoreButton argument defaults to false, so the details screen keeps its
     * select-store button unless a caller passes true.
     */
    public 
        fun
        actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton:
        Boolean = false): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToStationDetails(station,
            hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * This takes the same nullable UserInputItem as actionGlobalPrivacyAndTerms but forwards it to
     * the action tied to the more screen.
     */
    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * The parentScreen argument defaults to the string "offers" when a caller does not name the
     * screen it came from, and isAuthorized must be supplied by the caller.
     */
    public 
        fun
        actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
            parentScreen)

    public fun actionGlobalBimNavigation(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array of card types is handed over as the same reference, and an empty array is
     * forwarded without complaint.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes:
        Array<LoyaltyCardType>): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required, and neither is checked before being forwarded.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
