/*
 * Holds the single required navigation argument for the step 6 screen, a KrsEnrollRequest named
 * krsData. It converts that argument to and from a Bundle or a SavedStateHandle. When writing, the
 * value is stored as Parcelable if the class supports it, else as Serializable; any other class
 * throws UnsupportedOperationException. When reading, a missing key or a null value throws
 * IllegalArgumentException, so a built instance always holds a non-null krsData.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardStep6FragmentArgs(
  val krsData: KrsEnrollRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putParcelable("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putSerializable("krsData", this.krsData as Serializable)
    } else {
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Serializable)
    } else {
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep6FragmentArgs {
      // Sets the class loader before reading so the bundle can rebuild the KrsEnrollRequest class
      // from this module.
      bundle.setClassLoader(EnrollRewardsCardStep6FragmentArgs::class.java.classLoader)
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // Either storage form is read back with the same call and cast. A value of another type
          // under this key would fail the cast.
          __krsData = bundle.get("krsData") as KrsEnrollRequest?
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep6FragmentArgs(__krsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep6FragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // Unlike fromBundle, no class loader step is needed, because the handle holds the object
          // itself.
          __krsData = savedStateHandle.get<KrsEnrollRequest?>("krsData")
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep6FragmentArgs(__krsData)
    }
  }
}
