/*
 * Holds the single required argument of the create-passcode destination, a SessionStep, and
 * converts it to and from a Bundle and a SavedStateHandle under the key "sessionStep". The writers
 * check the SessionStep class at runtime. They store the value as Parcelable if the class allows
 * it, otherwise as Serializable, and otherwise throw UnsupportedOperationException. The readers
 * accept either form and throw IllegalArgumentException both when the key is absent and when it
 * maps to null. All four methods must use the same key string, or values written by one cannot be
 * read by another.
 */
package com.p97.authui.p97identity.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class CreatePasscodeFragmentArgs(
    public val sessionStep: SessionStep,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the class, not on the instance. A SessionStep type that implements
        // both interfaces is therefore always stored as Parcelable.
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

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This follows the same Parcelable-first order as toBundle, so a value moved between the
        // two containers keeps its form.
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreatePasscodeFragmentArgs {
            // The bundle's class loader is set to this class's loader so that app-defined
            // Parcelable classes can be unmarshalled when the value is read.
            bundle.classLoader = CreatePasscodeFragmentArgs::class.java.classLoader
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // If the key holds an object of another type, this cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. A missing key is rejected
                // separately in the else branch, with a different message.
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __sessionStep is smart-cast to the non-null SessionStep that
            // the constructor requires.
            return CreatePasscodeFragmentArgs(__sessionStep)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasscodeFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return CreatePasscodeFragmentArgs(__sessionStep)
        }
    }
}
