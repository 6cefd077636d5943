/*
 * Carries the passcode screen's single required argument, launchMode, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "launchMode". Writing stores the value as
 * Parcelable if LaunchMode implements Parcelable, otherwise as Serializable, and otherwise throws.
 * Reading checks the same two interfaces and casts the stored value back to LaunchMode. Both
 * readers throw IllegalArgumentException when the key is absent or holds null, so a built instance
 * always has a non-null launchMode.
 */
package com.p97.authui.passcode.enterpasscode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.passcode.LaunchMode
import java.io.Serializable

data class PasscodeFragmentArgs(
    val launchMode: LaunchMode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class LaunchMode, not on the runtime value, so every
        // instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        } else {
            // Reached only if LaunchMode implements neither interface. Java enums are
            // Serializable, so an enum LaunchMode takes the branch above instead.
            throw UnsupportedOperationException(LaunchMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Serializable)
        } else {
            throw UnsupportedOperationException(LaunchMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasscodeFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel a Parcelable
            // LaunchMode with this module's classes.
            bundle.classLoader = PasscodeFragmentArgs::class.java.classLoader
            val __launchMode : LaunchMode?
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // bundle.get returns whatever is stored under the key. The cast throws
                    // ClassCastException if that value is some other type.
                    __launchMode = bundle.get("launchMode") as LaunchMode?
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, for example after
                // putParcelable("launchMode", null), so presence alone does not prove a value
                // exists.
                if (__launchMode == null) {
                    throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue")
            }
            return PasscodeFragmentArgs(__launchMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PasscodeFragmentArgs {
            // This mirrors fromBundle, but no class loader is set on the handle before reading.
            val __launchMode : LaunchMode?
            if (savedStateHandle.contains("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    __launchMode = savedStateHandle.get<LaunchMode?>("launchMode")
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launchMode == null) {
                    throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue")
            }
            return PasscodeFragmentArgs(__launchMode)
        }
    }
}
