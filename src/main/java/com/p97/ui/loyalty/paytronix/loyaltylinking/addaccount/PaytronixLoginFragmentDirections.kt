/*
 * Builds the NavDirections for the login-to-reset-password action; the private constructor leaves
 * the companion factory as the only entry point.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

public class PaytronixLoginFragmentDirections private constructor() {
  public companion object {
    public fun actionPaytronixLoginFragmentToPaytronixResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paytronixLoginFragment_to_paytronixResetPasswordFragment)
  }
}
