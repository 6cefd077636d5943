/*
 * Offers one typed navigation action from the card details screen to the verify rewards card
 * screen, and the private constructor leaves only this companion factory.
 */
package com.p97.ui.loyalty.pdi.carddetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class PDICardDetailsFragmentDirections private constructor() {
  companion object {
    fun actionLoyaltyCardDetailsFragmentToVerifyRewardsCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyCardDetailsFragment_to_verifyRewardsCardFragment)
  }
}
