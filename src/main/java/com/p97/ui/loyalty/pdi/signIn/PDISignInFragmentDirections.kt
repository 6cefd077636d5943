/*
 * Exposes the single navigation action out of sign-in, to the email screen, as argument-free
 * directions built from its action id.
 */
package com.p97.ui.loyalty.pdi.signIn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class PDISignInFragmentDirections private constructor() {
  companion object {
    fun actionFragmentLoyaltySignInToFragmentEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_loyalty_sign_in_to_fragment_email)
  }
}
