/*
 * Builds the NavDirections objects that screens hand to the Navigation component's NavController
 * to move between destinations. Each companion function returns one of two kinds of object. An
 * ActionOnlyNavDirections holds just an action id, for moves that need no arguments. Otherwise the
 * function wraps its parameters in one of the private data classes below. Those classes pair a
 * fixed action id with an arguments getter that packs their fields into a Bundle under fixed
 * string keys, so the receiving screen finds each value only under that exact key.
 */
package com.p97.mfp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The constructor is private, so no instance is ever made; every direction comes from a companion
 * function.
 */
class NavigationDirections private constructor() {

  companion object {
    /**
     * With no arguments to pass, ActionOnlyNavDirections is enough, and no custom class is needed.
     */
    fun actionGlobalLangsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_langsFragment)

    /**
     * The transaction id is passed through unchanged and ends up as a plain string under the key
     * "transactionId".
     */
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections = ActionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_splashFragment)

    /**
     * If the caller gives no auth action, AuthAction.NONE is used; ActionGlobalTutorialFragment
     * repeats the same default, so both ways of building it agree.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections =
        ActionGlobalTutorialFragment(authAction)

    fun actionGlobalDevModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_devModeFragment)

    fun actionGlobalThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_themeFragment)

    fun actionGlobalTransactions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_transactions)

    fun actionGlobalSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settings)

    fun actionGlobalSettingsHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settings_help)

    /**
     * userInput may be null, and the nullable casts in ActionGlobalPrivacyAndTerms let a null be
     * stored under "userInput" instead of failing the cast.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        ActionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_userProfile)

    fun actionGlobalInbox(): NavDirections = ActionOnlyNavDirections(R.id.action_global_inbox)

    fun actionGlobalPayments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_payments)

    fun actionGlobalFis(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fis)

    fun actionGlobalRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_global_rewards)

    fun actionGlobalStationsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_stations_filter)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentStations_to_navStationsFilter)

    /**
     * Example: actionFragmentStationsToStationDetails(station) yields a bundle holding "station"
     * plus "hideSelectStoreButton" set to false.
     */
    fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections = ActionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsHelpFragment)

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        ActionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_paymentsFragment)

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_moreAboutFragment)

    /**
     * Example: actionGlobalOfferDetailsFragment(offer, true) gives "offer", "isAuthorized" = true
     * and "parentScreen" = "offers"; pass parentScreen to record a different origin screen.
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections = ActionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    fun actionGlobalBimNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_bimNavigation)

    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
        ActionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        ActionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_referFriend)

    /**
     * Title and url are stored as given, with no check on either string.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections = ActionGlobalToWebViewFragment(
        title, url)
  }

  /**
   * As a data class, two instances with the same transactionId compare equal and share a hash
   * code.
   */
  private data class ActionTransactionsHistoryFragmentToTransactionDetailFragment(
    val transactionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionsHistoryFragment_to_transactionDetailFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to one returned bundle never
     * show up in a later read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        return result
      }
  }

  private data class ActionGlobalTutorialFragment(
    val authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_tutorialFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime value, so it resolves the
        // same way on every call, and Parcelable is tried before Serializable. If AuthAction
        // implements neither, no branch matches and the bundle is returned with no "authAction"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          result.putParcelable("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          result.putSerializable("authAction", this.authAction as Serializable)
        }
        return result
      }
  }

  private data class ActionGlobalPrivacyAndTerms(
    val userInput: UserInputItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_privacy_and_terms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A type that is neither Parcelable nor Serializable makes this getter throw
        // UnsupportedOperationException when arguments is read, not when the directions object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragmentStationsToStationDetails(
    val station: Station,
    val hideSelectStoreButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentStations_to_stationDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The station parameter is non-null, so the cast here is non-nullable, unlike the
        // userInput casts.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean is added only after the station has been stored, so when no exception is
        // thrown both keys are always present.
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
      }
  }

  private data class ActionFragmentMoreToPrivacyAndTermsFragment(
    val userInput: UserInputItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentMore_to_privacyAndTermsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The packing is the same as in ActionGlobalPrivacyAndTerms, including the "userInput" key
        // and the null handling; only the action id differs.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalOfferDetailsFragment(
    val offer: Offer,
    val isAuthorized: Boolean,
    val parentScreen: String = "offers"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_offerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The offer goes through the same Parcelable-then-Serializable check, and the getter
        // throws before any key is added if neither applies.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAuthorized", this.isAuthorized)
        // parentScreen is always non-null, so this key is always set, to "offers" when the caller
        // leaves the default.
        result.putString("parentScreen", this.parentScreen)
        return result
      }
  }

  private data class ActionGlobalToAddRewardsCardFragment(
    val loyaltyCardTypes: Array<LoyaltyCardType>
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_addRewardsCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is handed straight to putParcelableArray with no per-element check here, and
        // an empty array is stored as an empty array.
        result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes)
        return result
      }
  }

  private data class ActionGlobalToRewardCardDetailsFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_rewardCardDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The single card follows the same check order and exception path as the other object
        // arguments.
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

  private data class ActionGlobalToWebViewFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are non-null Strings, so the "title" and "url" keys always hold text.
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }
}
