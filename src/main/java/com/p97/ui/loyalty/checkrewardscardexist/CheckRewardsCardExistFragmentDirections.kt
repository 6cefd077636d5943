/*
 * Builds NavDirections for this screen's two actions. The enroll action carries a card number and
 * activation code, and the add-card action carries no arguments.
 */
package com.p97.ui.loyalty.checkrewardscardexist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class CheckRewardsCardExistFragmentDirections private constructor() {
  /**
   * Both values default to an empty string and may be null, and each is stored under the key of
   * the same name.
   */
  private data class ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
    val cardNumber: String? = "",
    val activationCode: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkRewardsCardExistFragment_to_enrollRewardsCardStep1Fragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so callers never share one instance.
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
      }
  }

  companion object {
    fun actionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
      cardNumber: String? = "",
      activationCode: String? = ""
    ): NavDirections =
        ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(cardNumber,
        activationCode)

    fun actionCheckRewardsCardExistFragmentToAddRewardsCardSwitchTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkRewardsCardExistFragment_to_addRewardsCardSwitchTypeFragment)
  }
}
