/*
 * Carries the GDPR completion screen's two navigation arguments, an optional email and a required
 * Mode, and converts them to and from a Bundle or a SavedStateHandle under the keys "email" and
 * "mode". The two writers produce the same keys the two readers look up, so a key name changed in
 * one method must change in all four. Reading fails with IllegalArgumentException when either key
 * is absent or when mode is null. A present but null email is accepted.
 */
package com.p97.uigdpr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GdprCompleteFragmentArgs(
    val email: String?,
    val mode: Mode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The email key is written even when the value is null, because both readers reject a
        // missing key but accept a null value.
        result.putString("email", this.email)
        // Mode is a Kotlin enum, so it extends java.lang.Enum, which is Serializable but not
        // Parcelable. This check therefore fails and putSerializable below stores the mode.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        // Same type dispatch as toBundle, so the enum is stored in the handle as a Serializable
        // value.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode",
                    this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode",
                    this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GdprCompleteFragmentArgs {
            // Sets this module's class loader before any value is read, so stored objects are
            // resolved against these classes.
            bundle.classLoader = GdprCompleteFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __mode : Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // The raw stored value is cast to Mode?, and the next check rejects an
                    // explicit null because mode is non-null.
                    __mode = bundle.get("mode") as Mode?
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return GdprCompleteFragmentArgs(__email, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GdprCompleteFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // Applies the same presence, type and null checks as fromBundle, reading the
                    // value straight from the handle as Mode?.
                    __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return GdprCompleteFragmentArgs(__email, __mode)
        }
    }
}
