/*
 * Carries a session token and a URL between navigation destinations as the strings "sessionToken"
 * and "applyAndBuyURL" in a Bundle or a SavedStateHandle. Writing copies both fields without
 * checks. Reading checks each key in order and throws IllegalArgumentException if the key is
 * absent or holds null. Once an instance is built, both values are therefore non-null.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplyAndBuyEnrollFragmentArgs(
  val sessionToken: String,
  val applyAndBuyURL: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionToken", this.sessionToken)
    result.putString("applyAndBuyURL", this.applyAndBuyURL)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sessionToken", this.sessionToken)
    result.set("applyAndBuyURL", this.applyAndBuyURL)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplyAndBuyEnrollFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ApplyAndBuyEnrollFragmentArgs::class.java.classLoader
      val __sessionToken : String?
      if (bundle.containsKey("sessionToken")) {
        __sessionToken = bundle.getString("sessionToken")
        if (__sessionToken == null) {
          throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
      }
      val __applyAndBuyURL : String?
      if (bundle.containsKey("applyAndBuyURL")) {
        __applyAndBuyURL = bundle.getString("applyAndBuyURL")
        if (__applyAndBuyURL == null) {
          throw IllegalArgumentException("Argument \"applyAndBuyURL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applyAndBuyURL\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle with only "sessionToken" set passes the first check and then throws
      // at the missing "applyAndBuyURL".
      return ApplyAndBuyEnrollFragmentArgs(__sessionToken, __applyAndBuyURL)
    }

    /**
     * Applies the same key and null checks as fromBundle, but with no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ApplyAndBuyEnrollFragmentArgs {
      val __sessionToken : String?
      if (savedStateHandle.contains("sessionToken")) {
        __sessionToken = savedStateHandle["sessionToken"]
        if (__sessionToken == null) {
          throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
      }
      val __applyAndBuyURL : String?
      if (savedStateHandle.contains("applyAndBuyURL")) {
        __applyAndBuyURL = savedStateHandle["applyAndBuyURL"]
        if (__applyAndBuyURL == null) {
          throw IllegalArgumentException("Argument \"applyAndBuyURL\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applyAndBuyURL\" is missing and does not have an android:defaultValue")
      }
      return ApplyAndBuyEnrollFragmentArgs(__sessionToken, __applyAndBuyURL)
    }
  }
}
