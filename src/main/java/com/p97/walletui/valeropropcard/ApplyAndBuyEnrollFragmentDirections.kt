/*
 * Builds the NavDirections the enroll fragment uses to leave the flow. The completion action
 * carries the session token in a Bundle under "sessionToken". The failure action carries no
 * arguments. The private constructor leaves the companion factories as the only way to get these
 * objects.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ApplyAndBuyEnrollFragmentDirections private constructor() {
  private data class ActionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(
    val sessionToken: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_applyAndBuyEnrollFragment_to_applyAndBuyEnrollCompleteFragment

    /**
     * A fresh Bundle is built on each access, so changing a returned bundle does not affect later
     * calls.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("sessionToken", this.sessionToken)
        return result
      }
  }

  companion object {
    fun actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(sessionToken: String):
        NavDirections =
            ActionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(sessionToken)

    fun actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollFailureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyAndBuyEnrollFragment_to_applyAndBuyEnrollFailureFragment)
  }
}
