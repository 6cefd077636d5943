/*
 * Carries the single RegisterLoyaltyRequest navigation argument for the second enrollment step and
 * converts it to and from a Bundle or a SavedStateHandle under the key "request". The write paths
 * (toBundle, toSavedStateHandle) and the read paths (fromBundle, fromSavedStateHandle) use the
 * same key, so a value written by one is found by its matching reader. Each path checks at runtime
 * whether RegisterLoyaltyRequest is Parcelable or Serializable. If it is neither, the path throws
 * UnsupportedOperationException.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import java.io.Serializable

data class EnrollPDICardStep2FragmentArgs(
    val request: RegisterLoyaltyRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable, and each cast matches the interface its branch just proved.
        if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
            result.set("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
            result.set("request", this.request as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollPDICardStep2FragmentArgs {
            // The class loader is set before any read so that unparceling the request resolves its
            // class through the loader that loaded this class.
            bundle.classLoader = EnrollPDICardStep2FragmentArgs::class.java.classLoader
            val __request : RegisterLoyaltyRequest?
            if (bundle.containsKey("request")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
                    __request = bundle.get("request") as RegisterLoyaltyRequest?
                } else {
                    throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because the request property is non-null.
                if (__request == null) {
                    throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key always fails here.
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            return EnrollPDICardStep2FragmentArgs(__request)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollPDICardStep2FragmentArgs {
            val __request : RegisterLoyaltyRequest?
            if (savedStateHandle.contains("request")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading from the handle.
                    __request = savedStateHandle.get<RegisterLoyaltyRequest?>("request")
                } else {
                    throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__request == null) {
                    throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            return EnrollPDICardStep2FragmentArgs(__request)
        }
    }
}
