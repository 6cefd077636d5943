/*
 * Holds the typed navigation actions that leave the sign-in screen. Two actions carry no
 * arguments, and the sign-up action packs a nullable card number into its Bundle. The private
 * constructor leaves the companion factories as the only way to obtain directions.
 */
package com.p97.ui.fis.account.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

public class FisSignInFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their cardNumber values match.
   */
  private data class ActionFisLoginFragmentToFisSignUpStep1Fragment(
    public val cardNumber: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fisLoginFragment_to_fisSignUpStep1Fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so the "cardNumber" key is always present, even when its value
        // is null.
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  public companion object {
    /**
     * Wraps only the action id, so the destination receives an empty argument bundle.
     */
    public fun actionFisLoginFragmentToFisForgotPasswordStep1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisLoginFragment_to_fisForgotPasswordStep1Fragment)

    public fun actionFisLoginFragmentToFisForgotUserIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fisLoginFragment_to_fisForgotUserIdFragment)

    public fun actionFisLoginFragmentToFisSignUpStep1Fragment(cardNumber: String?,
        ): NavDirections = ActionFisLoginFragmentToFisSignUpStep1Fragment(cardNumber)
  }
}
