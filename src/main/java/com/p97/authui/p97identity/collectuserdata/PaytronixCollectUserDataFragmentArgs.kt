/*
 * Carries the one required SessionStep navigation argument for the Paytronix user-data screen and
 * converts it to and from a Bundle or a SavedStateHandle. The two writers store the value under
 * the "sessionStep" key and the two readers take it back from that same key, so the key must match
 * in all four methods. Each method decides at runtime whether SessionStep is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither. Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class PaytronixCollectUserDataFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a SessionStep that implements both interfaces is stored as
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): PaytronixCollectUserDataFragmentArgs {
      // The bundle is given this class's class loader before any read, so SessionStep can be
      // resolved when the stored value is unpacked.
      bundle.classLoader = PaytronixCollectUserDataFragmentArgs::class.java.classLoader
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // bundle.get returns the stored object whichever way it was written, so a single cast
          // covers both the Parcelable and the Serializable form.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here too, because the constructor needs
        // a non-null SessionStep.
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return PaytronixCollectUserDataFragmentArgs(__sessionStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaytronixCollectUserDataFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The typed get likewise returns the value whether it was stored as Parcelable or as
          // Serializable.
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
      return PaytronixCollectUserDataFragmentArgs(__sessionStep)
    }
  }
}
