/*
 * Carries the three values the step-5 screen needs (user name, profile id and temporary password)
 * and converts them to and from a Bundle or a SavedStateHandle under the same three string keys.
 * The to-methods write every field unconditionally. The from-methods read the keys in turn and
 * throw IllegalArgumentException as soon as one is missing or holds null. So a round trip through
 * either container rebuilds an equal instance.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FisForgotPasswordStep5FragmentArgs(
  val userName: String,
  val profileId: Int,
  val tempPassword: String) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle; renaming one side alone makes
   * fromBundle throw the "missing" error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    result.putString("tempPassword", this.tempPassword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("profileId", this.profileId)
    result.set("tempPassword", this.tempPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep5FragmentArgs {
      bundle.setClassLoader(FisForgotPasswordStep5FragmentArgs::class.java.classLoader)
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
        // Only presence is checked here because getInt cannot yield null; a key holding a non-int
        // value comes back as 0 rather than failing.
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
      // Keys are checked in the order userName, profileId, tempPassword, so when several are
      // absent only the first is reported.
      return FisForgotPasswordStep5FragmentArgs(__userName, __profileId, __tempPassword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FisForgotPasswordStep5FragmentArgs {
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __profileId : Int?
      if (savedStateHandle.contains("profileId")) {
        // A SavedStateHandle stores the id boxed, so it can be present yet null, a case the Bundle
        // path cannot produce; that case throws below.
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
      return FisForgotPasswordStep5FragmentArgs(__userName, __profileId, __tempPassword)
    }
  }
}
