/*
 * Carries the one required RegisterPaytronixCardRequest argument between navigation destinations.
 * It writes the request into a Bundle or SavedStateHandle under the key "request" and reads it
 * back from either. The writers store it as Parcelable or Serializable, chosen by checking the
 * request class at runtime. The readers throw IllegalArgumentException when the key is missing or
 * holds null. toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle,
 * because each side of a pair uses the same key.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaytronixRegisterCardStep2FragmentArgs(
    val request: RegisterPaytronixCardRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a request class that implements both interfaces is
        // stored as Parcelable. A class that implements neither throws
        // UnsupportedOperationException before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
            // The branching matches toBundle, but here set places the value in the handle instead
            // of a typed put call.
            result.set("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
            result.set("request", this.request as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaytronixRegisterCardStep2FragmentArgs {
            // The class loader is set before reading so the bundle can resolve the request class
            // when it unparcels the value.
            bundle.classLoader = PaytronixRegisterCardStep2FragmentArgs::class.java.classLoader
            if (bundle.containsKey("request")) {
                // The same type check as the writers runs on read, so an unsupported class fails
                // here with the same UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java) && !Serializable::class.java.isAssignableFrom(
                        RegisterPaytronixCardRequest::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast allows null. A key that is present but holds null therefore reaches the
                // explicit IllegalArgumentException instead of failing inside the cast.
                val request = bundle.get("request") as RegisterPaytronixCardRequest?
                    ?: throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                return PaytronixRegisterCardStep2FragmentArgs(request)
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaytronixRegisterCardStep2FragmentArgs {
            if (savedStateHandle.contains("request")) {
                if (!Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java) && !Serializable::class.java.isAssignableFrom(
                        RegisterPaytronixCardRequest::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present key holding null is turned into an
                // IllegalArgumentException rather than returned.
                val request = savedStateHandle.get<RegisterPaytronixCardRequest?>("request")
                    ?: throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value")
                return PaytronixRegisterCardStep2FragmentArgs(request)
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
