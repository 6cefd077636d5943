/*
 * Builds the navigation action leading out of the authorization screen and packs an optional
 * transactionId into its argument Bundle. The private constructor leaves the companion factory as
 * the only entry point.
 */
package com.p97.ui.payatpump.authorize.threeds

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.payatpump.R

class Authorize3DSFragmentDirections private constructor() {
    private data class ThreeDSToAuthorize(
        val transactionId: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.threeDSToAuthorize

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    companion object {
        /**
         * When no id is given, an empty string is sent; an explicit null is passed through as
         * null.
         */
        fun threeDSToAuthorize(transactionId: String? = ""): NavDirections =
            ThreeDSToAuthorize(transactionId)
    }
}
