package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.`data`.network.request.FisLoginRequest
import java.io.Serializable
import kotlin.Suppress
import kotlin.jvm.JvmStatic

public data class FisSignUpStep2FragmentArgs(
  public val requestData: FisLoginRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
      result.putParcelable("requestData", this.requestData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
      result.putSerializable("requestData", this.requestData as Serializable)
    } else {
      throw UnsupportedOperationException(FisLoginRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FisSignUpStep2FragmentArgs {
      bundle.setClassLoader(FisSignUpStep2FragmentArgs::class.java.classLoader)
      val __requestData : FisLoginRequest?
      if (bundle.containsKey("requestData")) {
        if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
          __requestData = bundle.get("requestData") as FisLoginRequest?
        } else {
          throw UnsupportedOperationException(FisLoginRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requestData == null) {
          throw IllegalArgumentException("Argument \"requestData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestData\" is missing and does not have an android:defaultValue")
      }
      return FisSignUpStep2FragmentArgs(__requestData)
    }
  }
}
