/*
 * Builds the navigation requests that leave the card-number step, each pairing an action id with a
 * Bundle of arguments. The request types are private, so callers can reach them only through the
 * companion factory functions. Two requests carry a RewardCardInfo under the key "cardInfo", and
 * the third carries a card number and activation code as nullable strings. Each Bundle is built
 * only when arguments is read.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.loyalty.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class AddRewardsCardStep1CardNumberFragmentDirections private constructor() {
  private data class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
    val cardInfo: RewardCardInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardStep2Fragment

    /**
     * A new Bundle is built on every read, so changing one result does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable under "cardInfo".
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putSerializable("cardInfo", this.cardInfo as Serializable)
        } else {
          // This is thrown when the arguments are read during navigation, not when the request
          // object is created.
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
    val cardInfo: RewardCardInfo
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardActivationCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Follows the same rule and uses the same key as the step-two request, and differs only in
        // the destination action.
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putSerializable("cardInfo", this.cardInfo as Serializable)
        } else {
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The "" defaults apply only when the caller leaves out an argument; an explicit null is kept as
   * null.
   */
  private data class ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
    val cardNumber: String? = "",
    val activationCode: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_addRewardsCardStep1CardNumberFragment_to_enrollRewardsCardStep1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores a null value as is, so the destination can receive null for either key.
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
      }
  }

  companion object {
    fun actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo:
        RewardCardInfo): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo)

    fun actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo:
        RewardCardInfo): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo)

    /**
     * These defaults match the data class defaults, so leaving out an argument here gives an empty
     * string.
     */
    fun actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber: String?  = "",
        activationCode: String?  = ""): NavDirections =
        ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber,
        activationCode)
  }
}
