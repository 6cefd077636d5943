/*
 * Carries the four values the fourth forgot-password screen needs (security questions, user name,
 * profile id and temporary password) and converts them to and from a Bundle or a SavedStateHandle
 * under the same four string keys. toBundle and toSavedStateHandle write every field. fromBundle
 * and fromSavedStateHandle read them back and throw IllegalArgumentException if any key is absent
 * or a non-null value is null. The keys written and read must stay identical, or reading fails
 * with the missing-argument error.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.response.FisSecurityQuestion

/**
 * Because this is a data class with an Array property, equals and hashCode compare questions by
 * array identity, not element by element, so two instances decoded from the same bundle are not
 * equal.
 */
data class FisForgotPasswordStep4FragmentArgs(
  val questions: Array<FisSecurityQuestion>,
  val userName: String,
  val profileId: Int,
  val tempPassword: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as a Parcelable array, so readers get back Array<Parcelable> and must
    // copy it into a typed array, as fromBundle does.
    result.putParcelableArray("questions", this.questions)
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    result.putString("tempPassword", this.tempPassword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the typed array itself; fromSavedStateHandle reads it with Parcelable elements and
    // casts each one back.
    result.set("questions", this.questions)
    result.set("userName", this.userName)
    result.set("profileId", this.profileId)
    result.set("tempPassword", this.tempPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep4FragmentArgs {
      // Sets the class loader so FisSecurityQuestion elements can be unparceled when the bundle
      // was restored from a parcel.
      bundle.setClassLoader(FisForgotPasswordStep4FragmentArgs::class.java.classLoader)
      val __questions : Array<FisSecurityQuestion>?
      if (bundle.containsKey("questions")) {
        val __array =
            bundle.getParcelableArray("questions")
        __questions = if (__array != null) {
            // Copies the array into a new typed array of the same size, for example three
            // questions in, three out. An element that is not a FisSecurityQuestion throws
            // ClassCastException here rather than later.
            kotlin.Array(__array.size) { __array[it] as FisSecurityQuestion }
        } else {
          throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __profileId : Int
      if (bundle.containsKey("profileId")) {
        // Key presence is checked first because getInt returns 0 for a missing key, which would
        // otherwise pass as a real profile id.
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __tempPassword : String?
      if (bundle.containsKey("tempPassword")) {
        __tempPassword = bundle.getString("tempPassword")
        if (__tempPassword == null) {
          throw IllegalArgumentException("Argument \"tempPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tempPassword\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four keys were present and non-null, because every other path above
      // throws.
      return FisForgotPasswordStep4FragmentArgs(__questions, __userName, __profileId, __tempPassword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FisForgotPasswordStep4FragmentArgs {
      val __questions : Array<FisSecurityQuestion>?
      if (savedStateHandle.contains("questions")) {
        // Read with Parcelable as the element type so the stored array is accepted whatever its
        // element class, then each element is cast.
        val __array = savedStateHandle.get<Array<Parcelable>>("questions")
        __questions = if (__array != null) {
            kotlin.Array(__array.size) { __array[it] as FisSecurityQuestion }
        } else {
          throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, this is a boxed Int? because a SavedStateHandle can hold null under a
      // present key, so null is rejected explicitly.
      val __profileId : Int?
      if (savedStateHandle.contains("profileId")) {
        __profileId = savedStateHandle["profileId"]
        if (__profileId == null) {
          throw IllegalArgumentException("Argument \"profileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __tempPassword : String?
      if (savedStateHandle.contains("tempPassword")) {
        __tempPassword = savedStateHandle["tempPassword"]
        if (__tempPassword == null) {
          throw IllegalArgumentException("Argument \"tempPassword\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tempPassword\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep4FragmentArgs(__questions, __userName, __profileId, __tempPassword)
    }
  }
}
