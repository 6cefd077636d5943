/*
 * Holds the two required string arguments of the code delivery screen. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "contact" and "sessionId". Both readers check
 * contact first, then sessionId. They throw IllegalArgumentException when a key is absent or holds
 * null, so a built instance never has null fields.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SynchronyCodeDeliveryFragmentArgs(
  val contact: String,
  val sessionId: String,
) : NavArgs {
  /**
   * Writes both fields under the same keys fromBundle reads, so fromBundle(args.toBundle()) yields
   * an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contact", this.contact)
    result.putString("sessionId", this.sessionId)
    return result
  }

  /**
   * Returns a new handle with both keys set, which fromSavedStateHandle reads back with the same
   * keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("contact", this.contact)
    result.set("sessionId", this.sessionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SynchronyCodeDeliveryFragmentArgs {
      // Sets the bundle's class loader before any value is read, because unparcelling uses it.
      bundle.classLoader = SynchronyCodeDeliveryFragmentArgs::class.java.classLoader
      val __contact : String?
      if (bundle.containsKey("contact")) {
        __contact = bundle.getString("contact")
        // containsKey is true even when the stored value is null, so a null entry passes the first
        // test and fails here. For example, contact mapped to null gives the "non-null" message,
        // not the "missing" one.
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key is an error; a bundle missing both keys reports
        // contact, since contact is checked first.
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      val __sessionId : String?
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return SynchronyCodeDeliveryFragmentArgs(__contact, __sessionId)
    }

    /**
     * Runs the same presence and null checks as fromBundle against a SavedStateHandle, with no
     * class loader step. Its null messages lack the trailing period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SynchronyCodeDeliveryFragmentArgs {
      val __contact : String?
      if (savedStateHandle.contains("contact")) {
        __contact = savedStateHandle["contact"]
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      val __sessionId : String?
      if (savedStateHandle.contains("sessionId")) {
        __sessionId = savedStateHandle["sessionId"]
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return SynchronyCodeDeliveryFragmentArgs(__contact, __sessionId)
    }
  }
}
