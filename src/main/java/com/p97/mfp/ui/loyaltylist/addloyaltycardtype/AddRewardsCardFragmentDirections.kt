/*
 * Builds the navigation actions available from the add-rewards-card screen. Only one action, to
 * the reward card details screen, is defined here; every other companion function forwards its
 * parameters unchanged to the shared NavigationDirections object and returns its result, restating
 * the same default argument values. Callers get a NavDirections and hand it to a NavController,
 * which reads its actionId and arguments.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem

import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class AddRewardsCardFragmentDirections private constructor() {
  /**
   * Private so that callers get it only through
   * actionAddRewardsCardFragmentToRewardCardDetailsFragment, typed as NavDirections.
   */
  private data class ActionAddRewardsCardFragmentToRewardCardDetailsFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardFragment_to_rewardCardDetailsFragment

    /**
     * A new Bundle is built on every read of arguments, holding the card under the key
     * "loyaltyCard".
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // The branch is chosen at run time from the class of LoyaltyCard: Parcelable is tried first,
      // then Serializable, and a type that is neither makes reading arguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
        result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
        result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
      } else {
        throw UnsupportedOperationException(LoyaltyCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

    /**
     * When called with no argument, authAction defaults to NONE before being forwarded.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections = NavigationDirections.actionGlobalDevModeFragment()

    fun actionGlobalThemeFragment(): NavDirections = NavigationDirections.actionGlobalThemeFragment()

    fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

    fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

    fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    /**
     * userInput may be null and is forwarded as is.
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
     * hideSelectStoreButton defaults to false when the caller omits it.
     */
    fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers" when omitted; all three values are forwarded unchanged.
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array given here is forwarded unchanged to the global route for the add-rewards-card
     * screen.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    /**
     * The only action built locally: it wraps the card in
     * ActionAddRewardsCardFragmentToRewardCardDetailsFragment, whose id is
     * action_addRewardsCardFragment_to_rewardCardDetailsFragment.
     */
    fun actionAddRewardsCardFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = ActionAddRewardsCardFragmentToRewardCardDetailsFragment(loyaltyCard)
  }
}
