/*
 * Builds the navigation directions for the only outgoing action, to loyalty card details. It
 * carries no arguments, so ActionOnlyNavDirections needs just the action id.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class VerifyRewardsCardFragmentDirections private constructor() {
  companion object {
    fun actionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyRewardsCardFragment_to_loyaltyCardDetailsFragment)
  }
}
