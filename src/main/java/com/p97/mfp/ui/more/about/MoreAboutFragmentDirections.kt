/*
 * Holds the navigation factories for the About screen. Each one forwards its arguments unchanged
 * to the matching NavigationDirections function and returns that NavDirections, which a
 * NavController can navigate with. Only the companion is usable because the constructor is
 * private, so callers write MoreAboutFragmentDirections.actionX(). Default argument values here
 * apply only when a caller omits them, and NavigationDirections then receives the value
 * explicitly.
 */
package com.p97.mfp.ui.more.about

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor means no instance can be made; every member lives in the companion.
 */
class MoreAboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLangsFragment(): NavDirections =
            NavigationDirections.actionGlobalLangsFragment()

        /**
         * transactionId has no default and must be supplied by every caller.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(
            transactionId: String,
        ): NavDirections =
            NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

        fun actionGlobalSplashFragment(): NavDirections =
            NavigationDirections.actionGlobalSplashFragment()

        /**
         * If authAction is omitted, AuthAction.NONE is passed to the tutorial route.
         */
        fun actionGlobalTutorialFragment(
            authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE,
        ): NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

        fun actionGlobalDevModeFragment(): NavDirections =
            NavigationDirections.actionGlobalDevModeFragment()

        fun actionGlobalThemeFragment(): NavDirections =
            NavigationDirections.actionGlobalThemeFragment()

        fun actionGlobalTransactions(): NavDirections =
            NavigationDirections.actionGlobalTransactions()

        fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

        fun actionGlobalSettingsHelp(): NavDirections =
            NavigationDirections.actionGlobalSettingsHelp()

        /**
         * userInput may be null and is forwarded as it is; the More-screen variant further down
         * behaves the same way.
         */
        fun actionGlobalPrivacyAndTerms(
            userInput: UserInputItem?,
        ): NavDirections = NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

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
         * hideSelectStoreButton defaults to false, so
         * actionFragmentStationsToStationDetails(station) forwards (station, false).
         */
        fun actionFragmentStationsToStationDetails(
            station: Station,
            hideSelectStoreButton: Boolean = false,
        ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
            NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(
            userInput: UserInputItem?,
        ): NavDirections = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * parentScreen defaults to the string offers, so a call with only offer and isAuthorized
         * forwards (offer, isAuthorized, "offers").
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers",
        ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

        fun actionGlobalBimNavigation(): NavDirections =
            NavigationDirections.actionGlobalBimNavigation()

        /**
         * Takes the whole array of card types; an empty array is forwarded like any other.
         */
        fun actionGlobalToAddRewardsCardFragment(
            loyaltyCardTypes: Array<LoyaltyCardType>,
        ): NavDirections =
            NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
            NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections =
            NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * title and url are both non-null Strings with no defaults, so each caller must supply
         * both.
         */
        fun actionGlobalToWebViewFragment(
            title: String,
            url: String,
        ): NavDirections = NavigationDirections.actionGlobalToWebViewFragment(title, url)
    }
}
