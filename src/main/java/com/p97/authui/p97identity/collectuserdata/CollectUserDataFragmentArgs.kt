/*
 * Carries the single required SessionStep argument of the collect-user-data screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "sessionStep". Writing and reading both
 * test SessionStep's class at run time, trying Parcelable before Serializable, so fromBundle reads
 * back what toBundle writes. Reading fails fast. A missing key or a null value throws
 * IllegalArgumentException, and a SessionStep type that is neither kind throws
 * UnsupportedOperationException.
 */
package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances are equal when their sessionStep values are equal.
 */
data class CollectUserDataFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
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
   * Follows the same branching as toBundle but fills a new SavedStateHandle under the same key.
   */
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
    fun fromBundle(bundle: Bundle): CollectUserDataFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal SessionStep when it is a custom
      // Parcelable or Serializable class.
      bundle.setClassLoader(CollectUserDataFragmentArgs::class.java.classLoader)
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // A stored null passes this nullable cast and is then rejected just below, because the
          // property is non-null.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
          if (__sessionStep == null) {
            throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return CollectUserDataFragmentArgs(__sessionStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectUserDataFragmentArgs {
      // The checks run in the same order as in fromBundle: a missing key, then an unsupported
      // type, then a null value.
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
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
      return CollectUserDataFragmentArgs(__sessionStep)
    }
  }
}
