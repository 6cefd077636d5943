/*
 * Builds the navigation action from the change-email screen to the code-confirmation screen,
 * carrying the new address as an argument.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R

public class ChangeEmailFragmentDirections private constructor() {
    private data class ActionChangeEmailFragmentToConfirmEmailCodeFragment(
        public val email: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_changeEmailFragment_to_confirmEmailCodeFragment

        /**
         * A fresh Bundle is built on every read, holding the address under the key "email".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    public companion object {
        /**
         * The concrete class is private, so callers only ever see NavDirections.
         */
        public fun actionChangeEmailFragmentToConfirmEmailCodeFragment(email: String): NavDirections =
            ActionChangeEmailFragmentToConfirmEmailCodeFragment(email)
    }
}
