package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

/**
 * Navigation arguments for the phone-number screen: the session step when the server asks for the
 * phone inside a session (null when the phone starts the session), and whether it starts the flow.
 */
data class PhoneNumberFragmentArgs(
    val sessionStep: SessionStep?,
    val isForStartAuthFlow: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putParcelable("sessionStep", this.sessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable?)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isForStartAuthFlow", this.isForStartAuthFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            bundle.setClassLoader(PhoneNumberFragmentArgs::class.java.classLoader)
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            val __isForStartAuthFlow : Boolean
            if (bundle.containsKey("isForStartAuthFlow")) {
                __isForStartAuthFlow = bundle.getBoolean("isForStartAuthFlow")
            } else {
                __isForStartAuthFlow = false
            }
            return PhoneNumberFragmentArgs(__sessionStep, __isForStartAuthFlow)
        }
    }
}
