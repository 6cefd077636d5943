/*
 * Builds the NavDirections for the details screen's only outgoing action, opening the terms and
 * conditions screen with its text as an argument.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

class GiftCardDetailsFragmentDirections private constructor() {
  private data class ActionGiftCardDetailsFragmentToTermsAndConditionsFragment(
    val termsAndConditions: String
  ) : NavDirections {
    /**
     * The action id links to the navigation graph entry that names the destination.
     */
    override val actionId: Int = R.id.action_giftCardDetailsFragment_to_termsAndConditionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The text is stored under "termsAndConditions", the key the terms screen reads back
        // through its own args.
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
      }
  }

  companion object {
    fun actionGiftCardDetailsFragmentToTermsAndConditionsFragment(termsAndConditions: String):
        NavDirections = ActionGiftCardDetailsFragmentToTermsAndConditionsFragment(termsAndConditions)
  }
}
