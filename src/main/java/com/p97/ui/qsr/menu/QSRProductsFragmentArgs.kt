/*
 * Holds the single required menu id passed to the products screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "menuId". Readers and writers must share that key.
 * Both readers reject a missing key or a null value with IllegalArgumentException, so every
 * instance they build has a non-null id.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QSRProductsFragmentArgs(
  val menuId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("menuId", this.menuId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("menuId", this.menuId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QSRProductsFragmentArgs {
      // Set before reading so that values in the bundle are loaded with this class's loader.
      bundle.setClassLoader(QSRProductsFragmentArgs::class.java.classLoader)
      val __menuId : String?
      if (bundle.containsKey("menuId")) {
        // A present key holding null is rejected with its own message, separate from the
        // missing-key case below.
        __menuId = bundle.getString("menuId")
        if (__menuId == null) {
          throw IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      return QSRProductsFragmentArgs(__menuId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QSRProductsFragmentArgs {
      val __menuId : String?
      if (savedStateHandle.contains("menuId")) {
        // Same checks as fromBundle, so both sources fail the same way.
        __menuId = savedStateHandle["menuId"]
        if (__menuId == null) {
          throw IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      return QSRProductsFragmentArgs(__menuId)
    }
  }
}
