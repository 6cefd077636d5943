/*
 * Builds navigation directions from the loyalty card list screen to the add-card screen and to the
 * reward card details screen. Callers get them only through the companion factory functions, which
 * return private NavDirections classes; each pairs a fixed action id with an argument Bundle built
 * from the value passed in.
 */
package com.p97.ui.loyalty.loyaltylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.loyalty.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LoyaltyCardsFragmentDirections private constructor() {
  private data class ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment(
    public val loyaltyCardTypes: Array<LoyaltyCardType>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loyaltyCardsFragment_to_addLoyaltyCardFragment

    /**
     * Builds a fresh Bundle on each read and stores the array under the key "loyaltyCardTypes", so
     * the destination must read it by that name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes)
      return result
    }
  }

  private data class ActionLoyaltyCardsFragmentToRewardCardDetailsFragment(
    public val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loyaltyCardsFragment_to_rewardCardDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage type is chosen at run time: Parcelable is checked first, then Serializable; if
      // LoyaltyCard is neither, the exception comes when arguments is read, not when the
      // directions are created.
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

  public companion object {
    public fun actionLoyaltyCardsFragmentToAddLoyaltyCardFragment(loyaltyCardTypes:
        Array<LoyaltyCardType>): NavDirections =
        ActionLoyaltyCardsFragmentToAddLoyaltyCardFragment(loyaltyCardTypes)

    public fun actionLoyaltyCardsFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = ActionLoyaltyCardsFragmentToRewardCardDetailsFragment(loyaltyCard)
  }
}
