/*
 * Defines the two navigation actions that leave the apply-and-buy options screen. One goes to the
 * enroll screen with a session token and URL, and the other goes to the add-card screen with no
 * arguments. Both can only be built through the companion factories, because the outer constructor
 * and the data class are private.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ApplyAndBuyAddOptionsFragmentDirections private constructor() {
  public companion object {
    public fun actionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(sessionToken:
        String, applyAndBuyURL: String): NavDirections =
        ActionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(sessionToken,
        applyAndBuyURL)

    public fun actionApplyAndBuyAddOptionsFragmentToApplyAndBuyAddCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyAddCardFragment)
  }

  private data class ActionApplyAndBuyAddOptionsFragmentToApplyAndBuyEnrollFragment(
    public val sessionToken: String,
    public val applyAndBuyURL: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_applyAndBuyAddOptionsFragment_to_applyAndBuyEnrollFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys match the parameter names, and both values are non-null strings.
        result.putString("sessionToken", this.sessionToken)
        result.putString("applyAndBuyURL", this.applyAndBuyURL)
        return result
      }
  }
}
