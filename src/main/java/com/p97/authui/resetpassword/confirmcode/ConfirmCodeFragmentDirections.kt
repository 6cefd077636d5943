/*
 * Wraps the confirm-code screen's one action, to the update-password screen, as argument-free
 * NavDirections. ConfirmCodeFragment navigates by the raw action id instead.
 */
package com.p97.authui.resetpassword.confirmcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class ConfirmCodeFragmentDirections private constructor() {
    companion object {
        fun actionConfirmCodeFragmentToUpdatePasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_confirmCodeFragment_to_updatePasswordFragment)
    }
}
