package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

public data class ChangePasswordFragmentArgs(
  public val email: String,
  public val securityCode: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("securityCode", this.securityCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("securityCode", this.securityCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityCode : String?
      if (bundle.containsKey("securityCode")) {
        __securityCode = bundle.getString("securityCode")
        if (__securityCode == null) {
          throw IllegalArgumentException("Argument \"securityCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityCode\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__email, __securityCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityCode : String?
      if (savedStateHandle.contains("securityCode")) {
        __securityCode = savedStateHandle["securityCode"]
        if (__securityCode == null) {
          throw IllegalArgumentException("Argument \"securityCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityCode\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__email, __securityCode)
    }
  }
}
