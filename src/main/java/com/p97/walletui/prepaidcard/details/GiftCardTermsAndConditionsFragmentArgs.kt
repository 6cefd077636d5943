/*
 * Carries the one required text argument for the gift card terms screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "termsAndConditions". The write methods store
 * the value as it is. Both read methods refuse a missing key or a null value with
 * IllegalArgumentException. As a result, a value written by toBundle and read back by fromBundle
 * gives an equal instance.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GiftCardTermsAndConditionsFragmentArgs(
  val termsAndConditions: String
) : NavArgs {
  /**
   * Writes only the one key, so a bundle built here always passes the containsKey check in
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("termsAndConditions", this.termsAndConditions)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("termsAndConditions", this.termsAndConditions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardTermsAndConditionsFragmentArgs {
      bundle.classLoader = GiftCardTermsAndConditionsFragmentArgs::class.java.classLoader
      val __termsAndConditions : String?
      if (bundle.containsKey("termsAndConditions")) {
        __termsAndConditions = bundle.getString("termsAndConditions")
        // A key that is present but holds null is rejected with a separate message, so the two
        // failures can be told apart.
        if (__termsAndConditions == null) {
          throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
      }
      return GiftCardTermsAndConditionsFragmentArgs(__termsAndConditions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GiftCardTermsAndConditionsFragmentArgs {
      val __termsAndConditions : String?
      if (savedStateHandle.contains("termsAndConditions")) {
        __termsAndConditions = savedStateHandle["termsAndConditions"]
        if (__termsAndConditions == null) {
          throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
      }
      return GiftCardTermsAndConditionsFragmentArgs(__termsAndConditions)
    }
  }
}
