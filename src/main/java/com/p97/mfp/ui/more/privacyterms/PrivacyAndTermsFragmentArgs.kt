/*
 * Carries the single nullable userInput argument for the privacy-and-terms screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "userInput". The writers check at
 * runtime which interface UserInputItem implements and store it as Parcelable or Serializable. The
 * readers accept the value only if the type implements one of them. Both readers require the key
 * to be present even when its value is null, so the argument must be written, possibly as null,
 * before the fragment reads it.
 */
package com.p97.mfp.ui.more.privacyterms

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class PrivacyAndTermsFragmentArgs(
  val userInput: UserInputItem?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a null userInput is still written under the key, which is enough to satisfy the readers'
    // presence check.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("userInput", this.userInput as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("userInput", this.userInput as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("userInput", this.userInput as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("userInput", this.userInput as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrivacyAndTermsFragmentArgs {
      // Makes the bundle unmarshal a parcelled UserInputItem with this class's loader instead of
      // the bundle's default one.
      bundle.setClassLoader(PrivacyAndTermsFragmentArgs::class.java.classLoader)
      val __userInput : UserInputItem?
      if (bundle.containsKey("userInput")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __userInput = bundle.get("userInput") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
      }
      return PrivacyAndTermsFragmentArgs(__userInput)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyAndTermsFragmentArgs {
      val __userInput : UserInputItem?
      if (savedStateHandle.contains("userInput")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __userInput = savedStateHandle.get<UserInputItem?>("userInput")
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
      }
      return PrivacyAndTermsFragmentArgs(__userInput)
    }
  }
}
