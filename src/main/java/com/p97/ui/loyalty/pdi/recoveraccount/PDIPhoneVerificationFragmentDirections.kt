/*
 * Builds the navigation action from the verification screen to the change-password screen, packing
 * email and security code into a Bundle. Only the companion factory creates it, and it returns the
 * private data class typed as plain NavDirections.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class PDIPhoneVerificationFragmentDirections private constructor() {
  private data class ActionFragmentEmailVerificationToFragmentChangePassword(
    val email: String,
    val securityCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_email_verification_to_fragment_change_password

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. The "email" and "securityCode" keys must match the
        // argument names the destination reads.
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("securityCode", this.securityCode)
        return result
      }
  }

  companion object {
    public fun actionFragmentEmailVerificationToFragmentChangePassword(email: String,
        securityCode: String): NavDirections =
        ActionFragmentEmailVerificationToFragmentChangePassword(email, securityCode)
  }
}
