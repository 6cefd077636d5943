/*
 * Builds the two argument-free navigation actions used by the sign-in fragment. Each one wraps a
 * single action id in ActionOnlyNavDirections. The private constructor leaves only the companion
 * factories.
 */
package com.p97.walletui.zipline.ziplinesignin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ZiplineSignInFragmentDirections private constructor() {
    companion object {
        fun actionZiplineSignInFragmentToZiplineSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineSuccessFragment)

        fun actionZiplineSignInFragmentToZiplineForgotFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineForgotFragment)
    }
}
