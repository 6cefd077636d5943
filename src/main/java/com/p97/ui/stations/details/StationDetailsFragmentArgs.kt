/*
 * Carries the two navigation arguments for the station details screen: a required Station and an
 * optional flag that defaults to false. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "station" and "hideSelectStoreButton". Writers choose Parcelable
 * or Serializable storage by checking Station's class at runtime, and throw if it is neither.
 * Readers fail when the station key is absent or null but fall back to false when the flag key is
 * absent, so both sides must use the same key names.
 */
package com.p97.ui.stations.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

data class StationDetailsFragmentArgs(
  val station: Station,
  val hideSelectStoreButton: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Station implementing both interfaces is stored as
    // Parcelable, and the cast cannot fail because the class check just passed.
    if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
      result.putParcelable("station", this.station as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
      result.putSerializable("station", this.station as Serializable)
    } else {
      throw UnsupportedOperationException(Station::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
   * reads back exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
      result.set("station", this.station as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
      result.set("station", this.station as Serializable)
    } else {
      throw UnsupportedOperationException(Station::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("hideSelectStoreButton", this.hideSelectStoreButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StationDetailsFragmentArgs {
      // Setting the class loader before reading lets the Bundle resolve the app's Station class
      // when it unparcels the value.
      bundle.setClassLoader(StationDetailsFragmentArgs::class.java.classLoader)
      val __station : Station?
      if (bundle.containsKey("station")) {
        if (Parcelable::class.java.isAssignableFrom(Station::class.java) || Serializable::class.java.isAssignableFrom(Station::class.java)) {
          // One generic get covers both storage forms that toBundle may have written, and the cast
          // restores the Station type.
          __station = bundle.get("station") as Station?
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__station == null) {
          throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
      }
      val __hideSelectStoreButton : Boolean
      // A missing flag yields false, matching the constructor default, so callers may leave it
      // out.
      if (bundle.containsKey("hideSelectStoreButton")) {
        __hideSelectStoreButton = bundle.getBoolean("hideSelectStoreButton")
      } else {
        __hideSelectStoreButton = false
      }
      return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationDetailsFragmentArgs {
      val __station : Station?
      if (savedStateHandle.contains("station")) {
        if (Parcelable::class.java.isAssignableFrom(Station::class.java) || Serializable::class.java.isAssignableFrom(Station::class.java)) {
          // The contains check above separates a missing key from a key that holds null, because
          // get returns null in both cases.
          __station = savedStateHandle.get<Station?>("station")
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__station == null) {
          throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
      }
      val __hideSelectStoreButton : Boolean?
      if (savedStateHandle.contains("hideSelectStoreButton")) {
        __hideSelectStoreButton = savedStateHandle["hideSelectStoreButton"]
        // The flag is read as a nullable Boolean, so a key that is present but holds null is
        // rejected here. In fromBundle, getBoolean returns a plain Boolean instead.
        if (__hideSelectStoreButton == null) {
          throw IllegalArgumentException("Argument \"hideSelectStoreButton\" of type boolean does not support null values")
        }
      } else {
        __hideSelectStoreButton = false
      }
      return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
    }
  }
}
