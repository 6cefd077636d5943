/*
 * Supplies the NavDirections objects that the privacy-and-terms screen navigates with. Only the
 * transition to the GDPR-complete screen is built here, with its own argument bundle. Every other
 * factory forwards its parameters unchanged to NavigationDirections, so shared and global routes
 * produce the same directions as from any other screen. The private constructor leaves the
 * companion object as the only way to obtain these directions.
 */
package com.p97.mfp.ui.more.privacyterms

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
import com.p97.uigdpr.Mode
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

class PrivacyAndTermsFragmentDirections private constructor() {
  /**
   * Holds the email and mode for the GDPR-complete transition; as a data class, two instances with
   * equal email and mode are equal.
   */
  private data class ActionFragmentPrivacyAndTermsToGdprCompleteFragment(
    val email: String?,
    val mode: Mode
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination from this action resource id.
     */
    override val actionId: Int = R.id.action_fragmentPrivacyAndTerms_to_GdprCompleteFragment

    /**
     * Built anew on each access. The email is stored as a String even when null. The mode is
     * written as Parcelable if Mode implements it, else as Serializable, else the getter throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // mode is non-null here, so it is cast to a non-null Parcelable, unlike the nullable
        // userInput in PrivacyAndTermsFragmentArgs.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The only factory that creates a local action; email may be null, but mode is required.
     */
    fun actionFragmentPrivacyAndTermsToGdprCompleteFragment(email: String?,
        mode: Mode): NavDirections = ActionFragmentPrivacyAndTermsToGdprCompleteFragment(email, mode)

    /**
     * From here on, each factory delegates to NavigationDirections and adds no logic of its own.
     */
    fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Callers that omit authAction pass TutorialFragment.AuthAction.NONE on to
     * NavigationDirections.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections =
        NavigationDirections.actionGlobalDevModeFragment()

    fun actionGlobalThemeFragment(): NavDirections =
        NavigationDirections.actionGlobalThemeFragment()

    fun actionGlobalTransactions(): NavDirections = NavigationDirections.actionGlobalTransactions()

    fun actionGlobalSettings(): NavDirections = NavigationDirections.actionGlobalSettings()

    fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    /**
     * Takes a nullable userInput, matching the nullable field that PrivacyAndTermsFragmentArgs
     * holds for this screen.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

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
     * Callers that omit hideSelectStoreButton pass false.
     */
    fun actionFragmentStationsToStationDetails(station: Station,
        hideSelectStoreButton: Boolean = false): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * Same nullable userInput as actionGlobalPrivacyAndTerms, but routed through the more screen's
     * action.
     */
    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers" when the caller gives none; Kotlin allows the trailing
     * comma after it.
     */
    fun actionGlobalOfferDetailsFragment(
    offer: Offer,
    isAuthorized: Boolean,
    parentScreen: String = "offers",
    ): NavDirections =
    NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array of card types is forwarded as given, and an empty array is passed on without any
     * check.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url must be non-null strings and are forwarded without validation.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)
  }
}
