/*
 * Builds the NavDirections values used to leave the splash screen. One of them is a private data
 * class that packs an AuthAction into a Bundle. Another needs no arguments and uses
 * ActionOnlyNavDirections. Every other factory passes its arguments unchanged to
 * NavigationDirections, so the shared global actions can be reached through this class as well.
 * Because the constructor is private, all of these are reached through the companion object.
 */
package com.p97.mfp.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only serves as a namespace
 * for the companion factories.
 */
class SplashFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same authAction are equal and have the
   * same hash code.
   */
  private data class ActionSplashFragmentToTutorialFragment(
    val authAction: AuthAction = AuthAction.NONE
  ) : NavDirections {
    /**
     * The action ID comes from the generated R class, so it has to match an action declared in the
     * navigation resources.
     */
    override val actionId: Int = R.id.action_splashFragment_to_tutorialFragment

    /**
     * The getter builds a new Bundle on every read. The key "authAction" must match the argument
     * name that the destination reads.
     */
    override val arguments: Bundle
      /**
       * The compiler may flag the cast below as impossible for AuthAction's declared type. The
       * runtime isAssignableFrom check decides which cast actually runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. If AuthAction implements neither, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(AuthAction::class.java)) {
          result.putParcelable("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthAction::class.java)) {
          result.putSerializable("authAction", this.authAction as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * When no argument is given, AuthAction.NONE is packed into the Bundle.
     */
    public fun actionSplashFragmentToTutorialFragment(authAction: AuthAction = AuthAction.NONE):
        NavDirections = ActionSplashFragmentToTutorialFragment(authAction)

    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    public fun actionSplashFragmentToBottomNavContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_bottomNavContainerFragment)

    /**
     * Each factory from here on delegates to NavigationDirections, which decides the action ID and
     * arguments.
     */
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    public fun actionGlobalTutorialFragment(authAction: AuthAction = AuthAction.NONE): NavDirections
        = NavigationDirections.actionGlobalTutorialFragment(authAction)

    public fun actionGlobalDevModeFragment(): NavDirections =
        NavigationDirections.actionGlobalDevModeFragment()

    public fun actionGlobalThemeFragment(): NavDirections =
        NavigationDirections.actionGlobalThemeFragment()

    public fun actionGlobalTransactions(): NavDirections =
        NavigationDirections.actionGlobalTransactions()

    public fun actionGlobalSettings(): NavDirections =
        NavigationDirections.actionGlobalSettings()

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    /**
     * A null userInput is passed through unchanged.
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
     * hideSelectStoreButton defaults to false, so passing only a station leaves that option off.
     */
    public fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean = false): NavDirections =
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
     * parentScreen defaults to "offers" unless the caller supplies another value.
     */
    public fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
