/*
 * Holds the card details screen's one required navigation argument, cardId. It converts the
 * argument to and from a Bundle or a SavedStateHandle, always under the key "cardId". Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so every instance they
 * build has a non-null id.
 */
package com.p97.ui.fis.card.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FisCardDetailsFragmentArgs(
  val cardId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FisCardDetailsFragmentArgs {
      bundle.classLoader = FisCardDetailsFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return FisCardDetailsFragmentArgs(__cardId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FisCardDetailsFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        // The typed get reads the stored value as a String? before the null check below.
        __cardId = savedStateHandle["cardId"]
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      // Reaching this point means both checks passed, so smart casting lets the non-null
      // constructor accept the value.
      return FisCardDetailsFragmentArgs(__cardId)
    }
  }
}
