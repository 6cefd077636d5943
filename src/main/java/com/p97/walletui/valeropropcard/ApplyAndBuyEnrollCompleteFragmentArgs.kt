/*
 * Carries the single required sessionToken navigation argument and converts it to and from a
 * Bundle or SavedStateHandle under the key "sessionToken". Both readers reject a missing key and a
 * key mapped to null with IllegalArgumentException, so a built instance always holds a non-null
 * token. The writers and readers share the same key string, which a round trip depends on.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ApplyAndBuyEnrollCompleteFragmentArgs(
  public val sessionToken: String,
) : NavArgs {
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionToken", this.sessionToken)
    return result
  }

  @SuppressWarnings("CheckResult")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sessionToken", this.sessionToken)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ApplyAndBuyEnrollCompleteFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so unparcelling resolves
      // classes through it.
      bundle.setClassLoader(ApplyAndBuyEnrollCompleteFragmentArgs::class.java.classLoader)
      val __sessionToken : String?
      if (bundle.containsKey("sessionToken")) {
        __sessionToken = bundle.getString("sessionToken")
        if (__sessionToken == null) {
          throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
      }
      return ApplyAndBuyEnrollCompleteFragmentArgs(__sessionToken)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ApplyAndBuyEnrollCompleteFragmentArgs {
      val __sessionToken : String?
      if (savedStateHandle.contains("sessionToken")) {
        __sessionToken = savedStateHandle["sessionToken"]
        if (__sessionToken == null) {
          throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
      }
      return ApplyAndBuyEnrollCompleteFragmentArgs(__sessionToken)
    }
  }
}
