/*
 * Builds the argument-free NavDirections for the action from this edit screen to the verify
 * screen; the class itself cannot be instantiated.
 */
package com.p97.uiuserprofile.personalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R

class EditPhoneFragmentDirections private constructor() {
  companion object {
    fun actionEditPhoneFragmentToVerifyEditPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editPhoneFragment_to_verifyEditPhoneFragment)
  }
}
