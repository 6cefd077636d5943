/*
 * Exposes the passcode screen's one navigation action, to the forgot-passcode screen, as
 * NavDirections that carry no arguments.
 */
package com.p97.authui.passcode.enterpasscode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class PasscodeFragmentDirections private constructor() {
    companion object {
        fun actionPasscodeFragmentToForgotPasscodeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_passcodeFragment_to_forgotPasscodeFragment)
    }
}
