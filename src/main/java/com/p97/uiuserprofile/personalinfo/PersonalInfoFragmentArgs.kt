/*
 * Holds the two required UserInputItem arguments of the personal info screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "firstName" and "lastName". When writing,
 * it checks at runtime whether UserInputItem implements Parcelable, then Serializable, and stores
 * each value in the matching form. If the type implements neither, it throws
 * UnsupportedOperationException. When reading, both keys must be present and non-null, or the code
 * throws IllegalArgumentException. The fragment gets an instance through navArgs(), which reads
 * these keys from its arguments.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * Both properties are non-null, and as a data class it compares and copies by these two values.
 */
data class PersonalInfoFragmentArgs(
  val firstName: UserInputItem,
  val lastName: UserInputItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class and not on the value, so both fields always take the same
    // branch. Parcelable is tested first, so a type that implements both interfaces is written
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("firstName", this.firstName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("firstName", this.firstName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("lastName", this.lastName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("lastName", this.lastName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This applies the same type checks as toBundle but stores the values with set. The key names
   * must stay identical to those read in fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("firstName", this.firstName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("firstName", this.firstName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("lastName", this.lastName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("lastName", this.lastName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
      // The class loader is set so that parcelled UserInputItem values can be rebuilt with this
      // module's classes when they are read back.
      bundle.classLoader = PersonalInfoFragmentArgs::class.java.classLoader
      val __firstName : UserInputItem?
      if (bundle.containsKey("firstName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // The cast goes to the nullable type, so a stored null passes the cast and reaches the
          // explicit null check below. A value of another type throws ClassCastException at this
          // point.
          __firstName = bundle.get("firstName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : UserInputItem?
      if (bundle.containsKey("lastName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __lastName = bundle.get("lastName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // After the checks above, both locals are known to be non-null here, so they can be passed
      // to the non-null constructor parameters.
      return PersonalInfoFragmentArgs(__firstName, __lastName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PersonalInfoFragmentArgs {
      val __firstName : UserInputItem?
      if (savedStateHandle.contains("firstName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __firstName = savedStateHandle["firstName"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : UserInputItem?
      if (savedStateHandle.contains("lastName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __lastName = savedStateHandle["lastName"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when both keys held non-null values. Every other path throws before
      // this point.
      return PersonalInfoFragmentArgs(__firstName, __lastName)
    }
  }
}
