/*
 * Carries the three values the step-two forgot-password screen needs between navigation
 * destinations: userName, profileId and a FisSecurityQuestion. toBundle and toSavedStateHandle
 * write them under the fixed keys "userName", "profileId" and "question". fromBundle and
 * fromSavedStateHandle read those same keys back and rebuild the object, so a key renamed in one
 * method must be renamed in all four. Readers throw IllegalArgumentException when a key is absent
 * or a non-null value is null. The question is stored as Parcelable if its class implements that,
 * otherwise as Serializable, and otherwise every method throws UnsupportedOperationException.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.response.FisSecurityQuestion
import java.io.Serializable

data class FisForgotPasswordStep2FragmentArgs(
  val userName: String,
  val profileId: Int,
  val question: FisSecurityQuestion
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    // The check runs on the class at runtime and tests Parcelable first, so a type implementing
    // both interfaces is written with putParcelable. If neither matches, the throw happens after
    // userName and profileId were already put, and the partly filled bundle is discarded.
    if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.putParcelable("question", this.question as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.putSerializable("question", this.question as Serializable)
    } else {
      throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("profileId", this.profileId)
    // Same branch order as toBundle, so both forms store the question under the same interface.
    if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.set("question", this.question as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.set("question", this.question as Serializable)
    } else {
      throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep2FragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel the question using
      // this app's classes rather than a default loader.
      bundle.classLoader = FisForgotPasswordStep2FragmentArgs::class.java.classLoader
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        // getString gives null both for an absent key and for a stored null, so the containsKey
        // check above is what separates "missing" from "passed null".
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __profileId : Int
      if (bundle.containsKey("profileId")) {
        // getInt cannot yield null; a present key holding a non-int value comes back as 0 instead
        // of failing.
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __question : FisSecurityQuestion?
      if (bundle.containsKey("question")) {
        if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
          // bundle.get returns whatever object was stored, so this cast covers both the Parcelable
          // and the Serializable form. A value of another type under "question" would fail here
          // with ClassCastException.
          __question = bundle.get("question") as FisSecurityQuestion?
        } else {
          throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep2FragmentArgs(__userName, __profileId, __question)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FisForgotPasswordStep2FragmentArgs {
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
        // Unlike Bundle, SavedStateHandle can hold null under an Int key, so profileId is read as
        // Int? and a null is rejected explicitly.
        __profileId = savedStateHandle["profileId"]
        if (__profileId == null) {
          throw IllegalArgumentException("Argument \"profileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __question : FisSecurityQuestion?
      if (savedStateHandle.contains("question")) {
        if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
          // The stored value is cast to the declared FisSecurityQuestion? type, so either storage
          // form reads back the same way.
          __question = savedStateHandle["question"]
        } else {
          throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep2FragmentArgs(__userName, __profileId, __question)
    }
  }
}
