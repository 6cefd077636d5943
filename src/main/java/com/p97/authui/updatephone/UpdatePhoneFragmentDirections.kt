/*
 * Exposes a NavDirections factory for the action from the update-phone screen to the verify-phone
 * screen.
 */
package com.p97.authui.updatephone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class UpdatePhoneFragmentDirections private constructor() {
    companion object {
        fun actionUpdatePhoneFragmentToVerifyPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }
}
