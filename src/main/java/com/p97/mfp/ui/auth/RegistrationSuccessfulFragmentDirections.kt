/*
 * Gives the registration-success screen its navigation actions. Each call is passed, with its
 * arguments unchanged, to NavigationDirections, so this class adds no destinations or argument
 * handling of its own. The private constructor makes the companion object the only way in, and
 * every function returns the NavDirections that the shared factory builds.
 */
package com.p97.mfp.ui.auth

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

class RegistrationSuccessfulFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

        /**
         * transactionId is passed on as given, with no check for an empty or badly formed value.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections =
                NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

        fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

        /**
         * If a caller omits authAction, it gets AuthAction.NONE here, and that value is passed on
         * explicitly rather than relying on any default in the shared factory.
         */
        fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE):
            NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

        fun actionGlobalDevModeFragment(): NavDirections = NavigationDirections.actionGlobalDevModeFragment()

        fun actionGlobalThemeFragment(): NavDirections = NavigationDirections.actionGlobalThemeFragment()

        fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

        fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

        fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

        /**
         * userInput may be null and is passed on as is, with no check.
         */
        fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
                NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

        fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

        fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

        fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

        fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

        fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

        fun actionGlobalStationsFilter(): NavDirections = NavigationDirections.actionGlobalStationsFilter()

        fun actionFragmentStationsToNavStationsFilter(): NavDirections =
                NavigationDirections.actionFragmentStationsToNavStationsFilter()

        /**
         * hideSelectStoreButton defaults to false, so a call with only a station forwards
         * (station, false).
         */
        fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean = false):
            NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
                NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
                NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * parentScreen falls back to the literal "offers" when omitted, so
         * actionGlobalOfferDetailsFragment(offer, true) forwards (offer, true, "offers").
         * isAuthorized has no default, so each caller must supply it.
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers",
        ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

        fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

        /**
         * An empty array is passed on unchanged, since no size check is made here.
         */
        fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
                NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
                NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections = NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * Both strings are passed on unchecked. WebViewFragment reads arguments of the same names,
         * showing title in its toolbar and loading url.
         */
        fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
                NavigationDirections.actionGlobalToWebViewFragment(title, url)
    }
}
