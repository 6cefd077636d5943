/*
 * Builds the navigation action from step two to step three of forgot-password. It passes userName
 * and profileId, but not the security question, as a Bundle whose keys step three's argument
 * reader must match.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class FisForgotPasswordStep2FragmentDirections private constructor() {
  private data class ActionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(
    val userName: String,
    val profileId: Int
  ) : NavDirections {
    /**
     * The id ties this action to its entry in the navigation graph.
     */
    override val actionId: Int = R.id.action_fisForgotPasswordStep2Fragment_to_fisForgotPasswordStep3Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("profileId", this.profileId)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private data class.
     */
    fun actionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(
      userName: String,
      profileId: Int
    ): NavDirections =
        ActionFisForgotPasswordStep2FragmentToFisForgotPasswordStep3Fragment(userName, profileId)
  }
}
