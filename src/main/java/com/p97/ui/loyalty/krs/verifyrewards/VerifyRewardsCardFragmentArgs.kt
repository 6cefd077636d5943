/*
 * Holds the single required Boolean navigation argument for the verify screen. It converts to and
 * from a Bundle and a SavedStateHandle under the same key. Both readers throw
 * IllegalArgumentException when the key is absent, because it has no default value.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyRewardsCardFragmentArgs(
  val openCardDetailsAfterVerify: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyRewardsCardFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(VerifyRewardsCardFragmentArgs::class.java.classLoader)
      val __openCardDetailsAfterVerify : Boolean
      if (bundle.containsKey("openCardDetailsAfterVerify")) {
        __openCardDetailsAfterVerify = bundle.getBoolean("openCardDetailsAfterVerify")
      } else {
        throw IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue")
      }
      return VerifyRewardsCardFragmentArgs(__openCardDetailsAfterVerify)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyRewardsCardFragmentArgs {
      // Nullable because reading from a SavedStateHandle may yield null even when the key is
      // present.
      val __openCardDetailsAfterVerify : Boolean?
      if (savedStateHandle.contains("openCardDetailsAfterVerify")) {
        __openCardDetailsAfterVerify = savedStateHandle["openCardDetailsAfterVerify"]
        // A key stored with a null value is rejected, since a Boolean argument cannot be null.
        if (__openCardDetailsAfterVerify == null) {
          throw IllegalArgumentException("Argument \"openCardDetailsAfterVerify\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue")
      }
      return VerifyRewardsCardFragmentArgs(__openCardDetailsAfterVerify)
    }
  }
}
