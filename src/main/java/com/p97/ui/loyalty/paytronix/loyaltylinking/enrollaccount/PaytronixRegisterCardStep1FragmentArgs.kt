/*
 * Carries the nullable cardId navigation argument to and from a Bundle or a SavedStateHandle under
 * the key "cardId". On the way back in, the key must be present, but its value may be null. A
 * missing key raises IllegalArgumentException instead of falling back to a default.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaytronixRegisterCardStep1FragmentArgs(
  val cardId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaytronixRegisterCardStep1FragmentArgs {
      // The class loader is set on the bundle before it is read, so its contents are unpacked with
      // this app's classes.
      bundle.classLoader = PaytronixRegisterCardStep1FragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return PaytronixRegisterCardStep1FragmentArgs(__cardId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaytronixRegisterCardStep1FragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return PaytronixRegisterCardStep1FragmentArgs(__cardId)
    }
  }
}
