/*
 * Builds the navigation action from the email screen to email verification, carrying the email as
 * a bundle argument. The private constructor leaves the companion factory as the only way to
 * create it.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class PDIEnterEmailFragmentDirections private constructor() {
  private data class ActionFragmentEmailToFragmentEmailVerification(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_email_to_fragment_email_verification

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each access, with the email under the "email" key.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionFragmentEmailToFragmentEmailVerification(email: String): NavDirections =
        ActionFragmentEmailToFragmentEmailVerification(email)
  }
}
