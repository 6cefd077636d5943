/*
 * Holds the single required transactionId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "transactionId". Both readers reject a missing key or a null
 * value with IllegalArgumentException, so a built instance always carries a non-null id.
 */
package com.p97.ui.payinside.result

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PayInsideResultFragmentArgs(
  val transactionId: String
) : NavArgs {
  /**
   * This is the inverse of fromBundle: a bundle built here passes its checks because the id is
   * non-null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayInsideResultFragmentArgs {
      bundle.classLoader = PayInsideResultFragmentArgs::class.java.classLoader
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        // A key that is present but mapped to null is a separate failure from an absent key, and
        // each has its own message.
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      return PayInsideResultFragmentArgs(__transactionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayInsideResultFragmentArgs {
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        // The indexer's result type is inferred from the declared String? variable.
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      return PayInsideResultFragmentArgs(__transactionId)
    }
  }
}
