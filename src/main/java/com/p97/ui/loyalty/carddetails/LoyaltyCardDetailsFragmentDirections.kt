/*
 * Builds the navigation action from the card details screen to the rewards card verification
 * screen and puts the openCardDetailsAfterVerify flag into its arguments Bundle. The constructor
 * and the action class are private, so the companion factory is the only way to get this action.
 */
package com.p97.ui.loyalty.carddetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class LoyaltyCardDetailsFragmentDirections private constructor() {
  private data class ActionLoyaltyCardDetailsFragmentToVerifyRewardsCardFragment(
    public val openCardDetailsAfterVerify: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loyaltyCardDetailsFragment_to_verifyRewardsCardFragment

    /**
     * Each read builds a new Bundle from the flag.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
        return result
      }
  }

  public companion object {
    public fun actionLoyaltyCardDetailsFragmentToVerifyRewardsCardFragment(
      openCardDetailsAfterVerify: Boolean
    ): NavDirections =
        ActionLoyaltyCardDetailsFragmentToVerifyRewardsCardFragment(openCardDetailsAfterVerify)
  }
}
