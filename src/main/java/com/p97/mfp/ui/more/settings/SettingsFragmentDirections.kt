/*
 * Builds the navigation requests that the settings screen hands to the Navigation component. Five
 * actions that start at this screen wrap a generated action ID in an ActionOnlyNavDirections,
 * which carries no arguments. Every other function forwards its arguments unchanged to the
 * function of the same name on NavigationDirections, so this screen can reach shared destinations
 * through one entry point. No state is kept, and calls may come in any order.
 */
package com.p97.mfp.ui.more.settings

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
 * The private constructor stops instances from being created, so callers reach these functions
 * only through the companion.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Actions that start at this screen exist only as action IDs, so each one is an
         * ActionOnlyNavDirections with no argument bundle. A caller must be on the settings
         * destination for the controller to resolve the ID.
         */
        fun actionSettingsFragmentToDevModeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_devModeFragment)

        fun actionSettingsFragmentToThemeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment)

        fun actionSettingsFragmentToLangsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_langsFragment)

        /**
         * The resource name starts with fragmentSettings rather than settingsFragment, so the ID
         * follows the name as it is declared.
         */
        fun actionFragmentSettingsToNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentSettings_to_notificationsFragment)

        fun actionSettingsFragmentToSecurityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityFragment)

        /**
         * The global actions below delegate rather than build their own IDs, so any change to a
         * global action's arguments is made in NavigationDirections.
         */
        fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

        fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

        /**
         * If the caller passes no authAction, NONE is sent on, so actionGlobalTutorialFragment()
         * matches actionGlobalTutorialFragment(TutorialFragment.AuthAction.NONE).
         */
        fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

        fun actionGlobalDevModeFragment(): NavDirections = NavigationDirections.actionGlobalDevModeFragment()

        fun actionGlobalThemeFragment(): NavDirections = NavigationDirections.actionGlobalThemeFragment()

        fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

        fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

        fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

        /**
         * The user input item may be null, and it is passed on as null without a check here.
         */
        fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections = NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

        fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

        fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

        fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

        fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

        fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

        fun actionGlobalStationsFilter(): NavDirections = NavigationDirections.actionGlobalStationsFilter()

        fun actionFragmentStationsToNavStationsFilter(): NavDirections = NavigationDirections.actionFragmentStationsToNavStationsFilter()

        /**
         * Leaving out hideSelectStoreButton sends false, so the station details screen gets the
         * flag false unless the caller sets it.
         */
        fun actionFragmentStationsToStationDetails(
            station: Station,
            hideSelectStoreButton: Boolean = false
        ): NavDirections =
            NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections = NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections = NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections = NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * With parentScreen left out, the string "offers" is forwarded. For example,
         * actionGlobalOfferDetailsFragment(offer, true) sends offer, true and "offers".
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections =
            NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

        fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

        /**
         * The array of card types is handed on as the same reference that the caller passed in.
         */
        fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections = NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections = NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * The title and URL are forwarded in that order. Both are non-null Strings, and neither is
         * checked here.
         */
        fun actionGlobalToWebViewFragment(
            title: String,
            url: String
        ): NavDirections =
            NavigationDirections.actionGlobalToWebViewFragment(title, url)
    }
}
