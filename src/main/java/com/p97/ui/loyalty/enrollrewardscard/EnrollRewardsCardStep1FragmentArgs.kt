/*
 * Typed holder for two optional arguments, cardNumber and activationCode. It converts them to and
 * from a navigation Bundle or a SavedStateHandle using the same two keys. The to* methods write
 * both keys, and the from* methods read them back. A missing key falls back to an empty default.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnrollRewardsCardStep1FragmentArgs(
  val cardNumber: String? = "",
  val activationCode: String? = ""
) : NavArgs {
  /**
   * Writes both keys even when a value is null, so fromBundle later finds the key and returns null
   * rather than the empty default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardNumber", this.cardNumber)
    result.putString("activationCode", this.activationCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardNumber", this.cardNumber)
    result.set("activationCode", this.activationCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep1FragmentArgs {
      // Sets the class loader before any read, so values unpack with this module's classes.
      bundle.setClassLoader(EnrollRewardsCardStep1FragmentArgs::class.java.classLoader)
      // A key that is present but holds null keeps null; only an absent key yields the empty
      // default.
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
      } else {
        __cardNumber = ""
      }
      val __activationCode : String?
      if (bundle.containsKey("activationCode")) {
        __activationCode = bundle.getString("activationCode")
      } else {
        __activationCode = ""
      }
      return EnrollRewardsCardStep1FragmentArgs(__cardNumber, __activationCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep1FragmentArgs {
      // Same rule as fromBundle: a present key keeps its value, including null, and only an absent
      // key gives the empty default.
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
      } else {
        __cardNumber = ""
      }
      val __activationCode : String?
      if (savedStateHandle.contains("activationCode")) {
        __activationCode = savedStateHandle["activationCode"]
      } else {
        __activationCode = ""
      }
      return EnrollRewardsCardStep1FragmentArgs(__cardNumber, __activationCode)
    }
  }
}
