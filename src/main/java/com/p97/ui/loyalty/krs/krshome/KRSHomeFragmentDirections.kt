/*
 * Builds the NavDirections that the KRS home screen hands to its NavController. The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.p97.ui.loyalty.krs.krshome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class KRSHomeFragmentDirections private constructor() {
  /**
   * The data class gives two directions with the same flag equal value.
   */
  private data class ActionKRSHomeFragmentToVerifyRewardsCardFragment(
    val openCardDetailsAfterVerify: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_KRSHomeFragment_to_verifyRewardsCardFragment

    /**
     * A fresh Bundle is built on each read, and the destination must read the flag by this same
     * key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments, so an ActionOnlyNavDirections with an empty Bundle is
     * enough.
     */
    fun actionKRSHomeFragmentToCheckRewardsCardExistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_KRSHomeFragment_to_checkRewardsCardExistFragment)

    fun actionKRSHomeFragmentToVerifyRewardsCardFragment(openCardDetailsAfterVerify: Boolean):
        NavDirections = ActionKRSHomeFragmentToVerifyRewardsCardFragment(openCardDetailsAfterVerify)
  }
}
