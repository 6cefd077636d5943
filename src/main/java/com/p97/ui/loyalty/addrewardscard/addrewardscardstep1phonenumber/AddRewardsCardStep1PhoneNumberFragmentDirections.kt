/*
 * Builds the navigation actions that leave the phone-number step: one to the second add-card step
 * carrying a RewardCardInfo, and one to the loyalty card details screen with no arguments. Callers
 * get them only through the companion factories, which return the plain NavDirections type, so the
 * private action class stays hidden.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.loyalty.R
import java.io.Serializable

class AddRewardsCardStep1PhoneNumberFragmentDirections private constructor() {
  private data class ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(
    public val cardInfo: RewardCardInfo
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addRewardsCardStep1PhoneNumberFragment_to_addRewardsCardStep2Fragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The card is stored under the key cardInfo, which the receiving destination must read by
        // the same name. Parcelable is checked before Serializable, so a type that implements both
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          result.putSerializable("cardInfo", this.cardInfo as Serializable)
        } else {
          // Reached only when RewardCardInfo implements neither interface; the error is thrown
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo:
        RewardCardInfo): NavDirections =
        ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo)

    public
        /**
         * ActionOnlyNavDirections carries only the action id, so the details screen receives an
         * empty argument bundle from this action.
         */
        fun actionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addRewardsCardStep1PhoneNumberFragment_to_loyaltyCardDetailsFragment)
  }
}
