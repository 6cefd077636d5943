/*
 * Gives the navigation action from the Zipline authorize screen to the forgot-PIN screen. The
 * action carries no arguments.
 */
package com.p97.walletui.zipline.ziplineauthorize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

/**
 * This class is not instantiable, so callers use the companion factory only.
 */
class ZiplineAuthorizeFragmentDirections private constructor() {
    companion object {
        fun actionZiplineAuthorizeFragmentToZiplineForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineAuthorizeFragment_to_ziplineForgotFragment)
    }
}
