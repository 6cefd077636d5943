/*
 * Holds the single optional promo code passed to the entry screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "promocode". Writing always stores the key, even when
 * the value is null. Reading requires the key to be present but accepts a null value, and a
 * missing key throws IllegalArgumentException.
 */
package com.p97.ui.promocode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedeemPromoCodeFragmentArgs(
  val promocode: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promocode", this.promocode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("promocode", this.promocode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedeemPromoCodeFragmentArgs {
      bundle.classLoader = RedeemPromoCodeFragmentArgs::class.java.classLoader
      val __promocode : String?
      if (bundle.containsKey("promocode")) {
        __promocode = bundle.getString("promocode")
      } else {
        throw IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue")
      }
      return RedeemPromoCodeFragmentArgs(__promocode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemPromoCodeFragmentArgs {
      val __promocode : String?
      if (savedStateHandle.contains("promocode")) {
        __promocode = savedStateHandle["promocode"]
      } else {
        throw IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue")
      }
      return RedeemPromoCodeFragmentArgs(__promocode)
    }
  }
}
