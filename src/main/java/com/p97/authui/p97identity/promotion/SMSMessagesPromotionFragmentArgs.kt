/*
 * Carries one required navigation argument, a SessionStep, to and from a Bundle or a
 * SavedStateHandle under the key "sessionStep". The to-methods write the value and the
 * from-methods read it back into a new args object, so both sides must use that same key. Whether
 * the value is stored as Parcelable or Serializable is decided at runtime from SessionStep's
 * class. Reading throws when the key is absent or holds null.
 */
package com.p97.authui.p97identity.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class SMSMessagesPromotionFragmentArgs(
  val sessionStep: SessionStep,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is written with
    // putParcelable; the test looks at the declared class, not at the instance.
    if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.putParcelable("sessionStep", this.sessionStep as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.putSerializable("sessionStep", this.sessionStep as Serializable)
    } else {
      // Reached only when SessionStep implements neither interface, so there is no way to store
      // the value.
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
    fun fromBundle(bundle: Bundle): SMSMessagesPromotionFragmentArgs {
      // Points the bundle at this class's loader so that a parcelled SessionStep can be rebuilt
      // from the app's classes.
      bundle.classLoader = SMSMessagesPromotionFragmentArgs::class.java.classLoader
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The raw stored value is cast, so a key holding some other type fails here with a
          // ClassCastException rather than with the messages below.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
          if (__sessionStep == null) {
            throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default exists, so a bundle that did not come from toBundle must still contain the
        // key.
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return SMSMessagesPromotionFragmentArgs(__sessionStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SMSMessagesPromotionFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // Uses the same checks as fromBundle, so a key that is present but null is rejected just
          // like a missing key, and the returned args always hold a non-null SessionStep.
          __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
          if (__sessionStep == null) {
            throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return SMSMessagesPromotionFragmentArgs(__sessionStep)
    }
  }
}
