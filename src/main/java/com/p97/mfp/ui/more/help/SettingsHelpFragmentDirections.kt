/*
 * Lists the navigation actions reachable from the help screen as factory functions. Each one
 * forwards its arguments unchanged to NavigationDirections and returns that NavDirections. Callers
 * pass the result to a NavController, and the destination and argument bundle come entirely from
 * NavigationDirections. The defaults declared here (the NONE auth action, false for hiding the
 * store button, and the "offers" parent screen) apply when a caller leaves out the argument, and
 * they are passed on explicitly.
 */
package com.p97.mfp.ui.more.help

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor stops the class from being instantiated, so only the companion's
 * functions are meant to be used.
 */
class SettingsHelpFragmentDirections private constructor() {
    companion object {
        /**
         * Actions with no arguments delegate directly, so a change to a destination is made in
         * NavigationDirections, not here.
         */
        fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

        /**
         * transactionId is forwarded as it is, and no check for blank ids is made here.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections =
                NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

        fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

        /**
         * Leaving out authAction sends TutorialFragment.AuthAction.NONE to the tutorial
         * destination.
         */
        fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
                NavigationDirections.actionGlobalTutorialFragment(authAction)

        fun actionGlobalDevModeFragment(): NavDirections =
                NavigationDirections.actionGlobalDevModeFragment()

        fun actionGlobalThemeFragment(): NavDirections = NavigationDirections.actionGlobalThemeFragment()

        fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

        fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

        fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

        /**
         * userInput may be null, and null is forwarded as is to the privacy and terms destination.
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
         * A call that passes only a station sends false for hideSelectStoreButton.
         */
        fun actionFragmentStationsToStationDetails(
                station: Station,
                hideSelectStoreButton: Boolean = false
        ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(
                station, hideSelectStoreButton
        )

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
                NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
                NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * parentScreen defaults to "offers", so callers from other screens have to pass their own
         * value to change it.
         */
        fun actionGlobalOfferDetailsFragment(
                offer: Offer,
                isAuthorized: Boolean,
                parentScreen: String = "offers"
        ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(
                offer, isAuthorized, parentScreen
        )

        fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

        /**
         * The array of card types is forwarded as a single argument, and an empty array is passed
         * through unchanged.
         */
        fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
                NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
                NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections =
                NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * title and url are forwarded in this order. Swapping them at a call site still compiles
         * because both are String.
         */
        fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
                NavigationDirections.actionGlobalToWebViewFragment(title, url)
    }
}
