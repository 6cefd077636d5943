package com.p97.ui.payinside

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the pay-inside screen. stationId is required and non-null; shouldReset
 * falls back to false when absent.
 */
public data class PayInsideFragmentArgs(
  public val stationId: String,
  public val shouldReset: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle = Bundle().apply {
    putString("stationId", this@PayInsideFragmentArgs.stationId)
    putBoolean("shouldReset", this@PayInsideFragmentArgs.shouldReset)
  }

  public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("stationId", this@PayInsideFragmentArgs.stationId)
    set("shouldReset", this@PayInsideFragmentArgs.shouldReset)
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayInsideFragmentArgs {
      // Setting the class loader before any read lets the bundle's values be loaded with this
      // module's classes.
      bundle.classLoader = PayInsideFragmentArgs::class.java.classLoader
      val __stationId : String?
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getString("stationId")
        // A key that is present but null is rejected just like a missing key, because stationId is
        // non-null.
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      val __shouldReset : Boolean
      // getBoolean returns false for a missing key, but the explicit check keeps the default
      // defined here.
      if (bundle.containsKey("shouldReset")) {
        __shouldReset = bundle.getBoolean("shouldReset")
      } else {
        __shouldReset = false
      }
      return PayInsideFragmentArgs(__stationId, __shouldReset)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayInsideFragmentArgs {
      // Read the same keys as fromBundle so an instance written with toSavedStateHandle
      // round-trips to an equal value.
      val __stationId : String?
      if (savedStateHandle.contains("stationId")) {
        __stationId = savedStateHandle["stationId"]
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      val __shouldReset : Boolean?
      if (savedStateHandle.contains("shouldReset")) {
        __shouldReset = savedStateHandle["shouldReset"]
        // Unlike the Bundle path, a SavedStateHandle can hold an explicit null under a key, so a
        // present-but-null shouldReset is rejected instead of defaulted.
        if (__shouldReset == null) {
          throw IllegalArgumentException("Argument \"shouldReset\" of type boolean does not support null values")
        }
      } else {
        __shouldReset = false
      }
      return PayInsideFragmentArgs(__stationId, __shouldReset)
    }
  }
}
