/*
 * Provides the single navigation action from the enrollment-complete screen to the loyalty card
 * details screen. The private constructor leaves the companion factory as the only way to use it.
 */
package com.p97.ui.loyalty.enrollrewardscard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class EnrollRewardsCardCompleteFragmentDirections private constructor() {
  companion object {
    /**
     * The action passes no arguments, so the details screen receives nothing about the card.
     */
    fun actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enrollRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment)
  }
}
