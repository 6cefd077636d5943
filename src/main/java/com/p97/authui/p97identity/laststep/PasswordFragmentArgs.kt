/*
 * Carries the one required SessionStep navigation argument for the password screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "sessionStep". Both writers and
 * readers check at runtime whether SessionStep implements Parcelable or Serializable. If it
 * implements neither, they throw UnsupportedOperationException. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, so the argument is always present
 * when a PasswordFragmentArgs is built from saved data.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class PasswordFragmentArgs(
    val sessionStep: SessionStep
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a SessionStep that implements both interfaces is stored
        // as a Parcelable and never as a Serializable.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same branch order as toBundle, so values written by either writer can be
        // read back by either reader under the same key.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the SessionStep
            // class when it unparcels it.
            bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
            val sessionStepValue : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // bundle.get returns an untyped value, and casting to the nullable type lets a
                    // stored null reach the explicit check below instead of failing inside the
                    // cast.
                    sessionStepValue = bundle.get("sessionStep") as SessionStep?
                    if (sessionStepValue == null) {
                        throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default for this argument, so a missing key is treated as a caller
                // error rather than producing an empty args object.
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return PasswordFragmentArgs(sessionStepValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordFragmentArgs {
            val sessionStepValue : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // This follows the same checks as fromBundle but skips the class loader step,
                    // because SavedStateHandle is read through its own typed getter.
                    sessionStepValue = savedStateHandle.get<SessionStep?>("sessionStep")
                    if (sessionStepValue == null) {
                        throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return PasswordFragmentArgs(sessionStepValue)
        }
    }
}
