/*
 * Builds the navigation action from the fourth forgot-password screen to the fifth, passing on the
 * user name, profile id and temporary password but not the security questions. The private types
 * leave the companion factory as the only way to obtain this action, which is then handed to
 * navigation as a NavDirections.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotPasswordStep4FragmentDirections private constructor() {
  private data class ActionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(
    val userName: String,
    val profileId: Int,
    val tempPassword: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fisForgotPasswordStep4Fragment_to_fisForgotPasswordStep5Fragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, using the same keys that the step 4 argument class
        // uses for these fields.
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("profileId", this.profileId)
        result.putString("tempPassword", this.tempPassword)
        return result
      }
  }

  companion object {
    fun actionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(
      userName: String,
      profileId: Int,
      tempPassword: String
    ): NavDirections =
        ActionFisForgotPasswordStep4FragmentToFisForgotPasswordStep5Fragment(userName, profileId, tempPassword)
  }
}
