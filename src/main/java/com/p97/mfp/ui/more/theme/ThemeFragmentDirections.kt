/*
 * Exposes the navigation actions available from the theme screen as companion functions. Each
 * forwards its arguments, in order, to the same-named factory in NavigationDirections and returns
 * that NavDirections unchanged. Nothing is stored and no logic runs beyond filling Kotlin default
 * arguments, so a caller hands the result to a NavController to reach the matching destination.
 */
package com.p97.mfp.ui.more.theme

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
 * through the companion.
 */
class ThemeFragmentDirections private constructor() {

    companion object {

        /**
         * The parameterless actions return what NavigationDirections builds and add no arguments
         * of their own.
         */
        fun actionGlobalLangsFragment(): NavDirections =
            NavigationDirections.actionGlobalLangsFragment()

        /**
         * transactionId is forwarded unchanged, and no check is made here on its content.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(
            transactionId: String
        ): NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(
            transactionId
        )

        fun actionGlobalSplashFragment(): NavDirections =
            NavigationDirections.actionGlobalSplashFragment()

        /**
         * Omitting authAction passes TutorialFragment.AuthAction.NONE, because the default is
         * resolved here before forwarding.
         */
        fun actionGlobalTutorialFragment(
            authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
        ): NavDirections =
            NavigationDirections.actionGlobalTutorialFragment(authAction)

        fun actionGlobalDevModeFragment(): NavDirections =
            NavigationDirections.actionGlobalDevModeFragment()

        fun actionGlobalThemeFragment(): NavDirections =
            NavigationDirections.actionGlobalThemeFragment()

        fun actionGlobalTransactions(): NavDirections =
            NavigationDirections.actionGlobalTransactions()

        fun actionGlobalSettings(): NavDirections =
            NavigationDirections.actionGlobalSettings()

        fun actionGlobalSettingsHelp(): NavDirections =
            NavigationDirections.actionGlobalSettingsHelp()

        /**
         * userInput may be null and is forwarded as is; the same holds for
         * actionFragmentMoreToPrivacyAndTermsFragment below.
         */
        fun actionGlobalPrivacyAndTerms(
            userInput: UserInputItem?
        ): NavDirections = NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

        fun actionGlobalUserProfile(): NavDirections =
            NavigationDirections.actionGlobalUserProfile()

        fun actionGlobalInbox(): NavDirections =
            NavigationDirections.actionGlobalInbox()

        fun actionGlobalPayments(): NavDirections =
            NavigationDirections.actionGlobalPayments()

        fun actionGlobalFis(): NavDirections =
            NavigationDirections.actionGlobalFis()

        fun actionGlobalRewards(): NavDirections =
            NavigationDirections.actionGlobalRewards()

        fun actionGlobalStationsFilter(): NavDirections =
            NavigationDirections.actionGlobalStationsFilter()

        fun actionFragmentStationsToNavStationsFilter(): NavDirections =
            NavigationDirections.actionFragmentStationsToNavStationsFilter()

        /**
         * hideSelectStoreButton defaults to false, so
         * actionFragmentStationsToStationDetails(station) builds the same directions as passing
         * false explicitly.
         */
        fun actionFragmentStationsToStationDetails(
            station: Station, hideSelectStoreButton: Boolean = false
            ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
            NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(
            userInput: UserInputItem?
        ): NavDirections = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * Calling with only offer and isAuthorized sends the string "offers" as parentScreen; for
         * example, actionGlobalOfferDetailsFragment(offer, true) forwards (offer, true, "offers").
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

        fun actionGlobalBimNavigation(): NavDirections =
            NavigationDirections.actionGlobalBimNavigation()

        /**
         * The array reference is passed straight through, and this method makes no copy of it.
         */
        fun actionGlobalToAddRewardsCardFragment(
            loyaltyCardTypes: Array<LoyaltyCardType>
        ): NavDirections =
            NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(
            loyaltyCard: LoyaltyCard
        ): NavDirections =
            NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections =
            NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * Both parameters are Strings, so the compiler cannot catch a swapped title and url; the
         * order here must match NavigationDirections.
         */
        fun actionGlobalToWebViewFragment(
            title: String,
            url: String
        ): NavDirections =
            NavigationDirections.actionGlobalToWebViewFragment(title, url)
    }
}
