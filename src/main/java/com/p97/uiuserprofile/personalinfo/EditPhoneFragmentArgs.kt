/*
 * Carries the edit screen's single phoneNumber argument to and from a Bundle or SavedStateHandle
 * under the key "phoneNumber", which all four methods must share. Each method checks at runtime
 * whether UserInputItem implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it implements neither. The argument is required: its value may
 * be null, but a missing key makes both readers throw IllegalArgumentException.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class EditPhoneFragmentArgs(
  val phoneNumber: UserInputItem?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("phoneNumber", this.phoneNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPhoneFragmentArgs {
      // Setting the class loader lets the bundle rebuild UserInputItem from this app's classes
      // when it reads the value.
      bundle.classLoader = EditPhoneFragmentArgs::class.java.classLoader
      val __phoneNumber : UserInputItem?
      if (bundle.containsKey("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // Either storage form is read back with get and cast, so a null stored value yields args
          // with a null phoneNumber.
          __phoneNumber = bundle.get("phoneNumber") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return EditPhoneFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneFragmentArgs {
      val __phoneNumber : UserInputItem?
      if (savedStateHandle.contains("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __phoneNumber = savedStateHandle.get<UserInputItem?>("phoneNumber")
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return EditPhoneFragmentArgs(__phoneNumber)
    }
  }
}
