/*
 * Offers one navigation action, from this step to the completion screen, which passes no
 * arguments.
 */
package com.p97.ui.fis.account.forgot.password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.ui.fis.R

class FisForgotPasswordStep5FragmentDirections private constructor() {
  companion object {
    fun actionFisForgotPasswordStep5FragmentToFisForgotPasswordCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisForgotPasswordStep5Fragment_to_fisForgotPasswordCompleteFragment)
  }
}
