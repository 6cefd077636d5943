/*
 * Holds the one required sessionStep argument of the create-account destination. It converts that
 * argument to and from a Bundle or SavedStateHandle under the key "sessionStep". When writing, the
 * code checks at runtime whether SessionStep implements Parcelable, then Serializable, and stores
 * it that way. When reading, it casts back to SessionStep. A missing key or a null value throws
 * IllegalArgumentException, and a type that implements neither interface throws
 * UnsupportedOperationException.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep

import java.io.Serializable

public data class CreateAccountFragmentArgs(
  public val sessionStep: SessionStep,
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a SessionStep implementing both is stored with
   * putParcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * This uses the same branch order and key as toBundle, so values written here can be read by
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
      // The class loader is set so that unparcelling can resolve the SessionStep class.
      bundle.setClassLoader(CreateAccountFragmentArgs::class.java.classLoader)
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The value is cast to a nullable type so that a stored null reaches the explicit check
          // below instead of failing inside the cast. bundle.get is deprecated, which is why the
          // function has the DEPRECATION suppression.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present but hold null. That is rejected because sessionStep is
        // non-nullable in the constructor.
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key always fails.
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return CreateAccountFragmentArgs(__sessionStep)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateAccountFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // This reads the same key with the same interface check as fromBundle.
          __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null is rejected here as well, so both read paths enforce the same non-null rule.
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return CreateAccountFragmentArgs(__sessionStep)
    }
  }
}
