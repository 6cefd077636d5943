/*
 * Carries the required boolean isOutside for the prompts selection screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both read methods throw IllegalArgumentException when the
 * key is absent. Only the handle path needs a null check, because the handle can hold a null under
 * a key that is present.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PromptsSelectFragmentArgs(
  val isOutside: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOutside", this.isOutside)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOutside", this.isOutside)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromptsSelectFragmentArgs {
      bundle.classLoader = PromptsSelectFragmentArgs::class.java.classLoader
      val __isOutside : Boolean
      if (bundle.containsKey("isOutside")) {
        // getBoolean returns a primitive, so no null check is possible here. The containsKey test
        // above is the only thing that makes the argument required.
        __isOutside = bundle.getBoolean("isOutside")
      } else {
        throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
      }
      return PromptsSelectFragmentArgs(__isOutside)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromptsSelectFragmentArgs {
      val __isOutside : Boolean?
      if (savedStateHandle.contains("isOutside")) {
        __isOutside = savedStateHandle["isOutside"]
        // A null stored under a key that is present is rejected, since the Boolean field cannot
        // hold null.
        if (__isOutside == null) {
          throw IllegalArgumentException("Argument \"isOutside\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
      }
      return PromptsSelectFragmentArgs(__isOutside)
    }
  }
}
