/*
 * Builds the navigation action from the code delivery screen to the security code screen. The
 * outer class has a private constructor and the action class is private, so the companion factory
 * is the only way to get one, typed as plain NavDirections.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyCodeDeliveryFragmentDirections private constructor() {
  private data class
      ActionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(
    val contact: String,
    val sessionId: String,
    val preferredDelivery: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletModuleSynchronyCodeDeliveryFragment_to_walletModuleSynchronySecurityCodeFragment

    // Builds a new bundle on each read, adding "preferredDelivery" to the same contact and
    // sessionId keys the args class uses.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contact", this.contact)
        result.putString("sessionId", this.sessionId)
        result.putString("preferredDelivery", this.preferredDelivery)
        return result
      }
  }

  companion object {
    fun
        actionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(
      contact: String,
      sessionId: String,
      preferredDelivery: String,
    ): NavDirections =
        ActionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(contact,
            sessionId, preferredDelivery)
  }
}
