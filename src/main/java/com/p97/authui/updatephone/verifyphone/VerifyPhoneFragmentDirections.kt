/*
 * Supplies a navigation directions factory for moving from the phone verification screen to the
 * SMS messages promotion screen.
 */
package com.p97.authui.updatephone.verifyphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class VerifyPhoneFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    fun actionVerifyPhoneFragmentToSMSMessagesPromotionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyPhoneFragment_to_SMSMessagesPromotionFragment)
  }
}
