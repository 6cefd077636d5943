/*
 * Supplies the argument-free navigation action from the forgot-user-id screen to its completion
 * screen, exposed only through the companion object.
 */
package com.p97.ui.fis.account.forgot.userid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotUserIdFragmentDirections private constructor() {
  companion object {
    fun actionFisForgotUserIdFragmentToFisForgotUserIdCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisForgotUserIdFragment_to_fisForgotUserIdCompleteFragment)
  }
}
