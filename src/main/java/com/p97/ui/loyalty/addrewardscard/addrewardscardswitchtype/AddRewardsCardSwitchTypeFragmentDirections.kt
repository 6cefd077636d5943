/*
 * Supplies the two navigation actions out of the card-type choice screen, one to the card-number
 * step and one to the phone-number step, each as an ActionOnlyNavDirections that carries an action
 * id and no arguments.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.ui.loyalty.R

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class AddRewardsCardSwitchTypeFragmentDirections private constructor() {
  companion object {
    fun actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1CardNumberFragment)

    fun actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1PhoneNumberFragment)
  }
}
