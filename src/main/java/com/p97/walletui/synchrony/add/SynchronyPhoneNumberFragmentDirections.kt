/*
 * Builds the navigation action from the phone-number screen to the code-delivery screen, carrying
 * a contact string and the session id. The private constructor leaves the companion factory as the
 * only entry point. The returned NavDirections exposes the action id and builds a new Bundle with
 * keys contact and sessionId on each read.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyPhoneNumberFragmentDirections private constructor() {
  private data class ActionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
    public val contact: String,
    public val sessionId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_walletModuleSynchronyPhoneNumberFragment_to_walletModuleSynchronyCodeDeliveryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contact", this.contact)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  companion object {
    fun actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(contact: String, sessionId: String): NavDirections = ActionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(contact, sessionId)
  }
}
