/*
 * Provides the navigation actions out of step 2. Its one action carries no arguments and leads to
 * the loyalty card details screen.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class AddRewardsCardStep2FragmentDirections private constructor() {
    companion object {
        fun actionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addRewardsCardStep2Fragment_to_loyaltyCardDetailsFragment)
    }
}
