package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the confirm-email-code screen: the new email the code was sent to.
 */
data class ConfirmEmailCodeFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailCodeFragmentArgs {
            bundle.setClassLoader(ConfirmEmailCodeFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ConfirmEmailCodeFragmentArgs(__email)
        }
    }
}
