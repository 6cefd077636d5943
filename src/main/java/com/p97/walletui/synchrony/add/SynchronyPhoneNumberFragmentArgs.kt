/*
 * Carries the arguments for a phone-number screen: a session id, card number, cvv, expire value,
 * an optional zip code and an array of PhoneSelection items. toBundle and toSavedStateHandle write
 * each field under a key equal to its property name, and fromBundle and fromSavedStateHandle read
 * those same keys back, so renaming a key on one side alone breaks the round trip. Reading is
 * strict: every key must be present, and every value except zipCode must be non-null. Otherwise an
 * IllegalArgumentException names the argument.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.PhoneSelection

/**
 * Because phoneNumbers is an Array, the data-class equals and hashCode compare it by reference, so
 * two instances with equal phone lists in different arrays are not equal.
 */
data class SynchronyPhoneNumberFragmentArgs(
    val sessionId: String,
    val cardNumber: String, val cvv: String, val expire: String, val zipCode: String?,
    val phoneNumbers: Array<PhoneSelection>
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionId", this.sessionId)
    result.putString("cardNumber", this.cardNumber)
    result.putString("cvv", this.cvv)
    result.putString("expire", this.expire)
    // A null zipCode is still written under its key, so containsKey stays true and fromBundle
    // accepts the null instead of reporting a missing argument.
    result.putString("zipCode", this.zipCode)
    // The array is stored as Parcelable[], which requires PhoneSelection to be Parcelable.
    result.putParcelableArray("phoneNumbers", this.phoneNumbers)
    return result
  }

  /**
   * The array is stored as the same array object rather than as a parcelled copy.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["sessionId"] = this.sessionId
    result["cardNumber"] = this.cardNumber
    result["cvv"] = this.cvv
    result["expire"] = this.expire
    result["zipCode"] = this.zipCode
    result["phoneNumbers"] = this.phoneNumbers
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SynchronyPhoneNumberFragmentArgs {
      // Without this class loader, unmarshalling PhoneSelection objects from a parcelled bundle
      // could fail to find the app's classes.
      bundle.classLoader = SynchronyPhoneNumberFragmentArgs::class.java.classLoader
      val __sessionId : String?
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __cvv : String?
      if (bundle.containsKey("cvv")) {
        __cvv = bundle.getString("cvv")
        if (__cvv == null) {
          throw IllegalArgumentException("Argument \"cvv\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cvv\" is missing and does not have an android:defaultValue")
      }
      val __expire : String?
      if (bundle.containsKey("expire")) {
        __expire = bundle.getString("expire")
        if (__expire == null) {
          throw IllegalArgumentException("Argument \"expire\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expire\" is missing and does not have an android:defaultValue")
      }
      val __zipCode : String?
      if (bundle.containsKey("zipCode")) {
        __zipCode = bundle.getString("zipCode")
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumbers : Array<PhoneSelection>?
      if (bundle.containsKey("phoneNumbers")) {
        // A null stored array makes the safe-call chain yield null and triggers the throw below.
        // An empty array yields an empty result, which is accepted.
        val __array = bundle.getParcelableArray("phoneNumbers")
        // Any element that is not a PhoneSelection raises ClassCastException here rather than
        // IllegalArgumentException.
        __phoneNumbers = __array?.map { it as PhoneSelection }?.toTypedArray()
        if (__phoneNumbers == null) {
          throw IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumbers\" is missing and does not have an android:defaultValue")
      }
      return SynchronyPhoneNumberFragmentArgs(__sessionId, __cardNumber, __cvv, __expire,
          __zipCode, __phoneNumbers)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SynchronyPhoneNumberFragmentArgs {
      val __sessionId : String?
      if (savedStateHandle.contains("sessionId")) {
        // The typed get relies on the target type of the val. A stored value of another type fails
        // with a cast error, not with the message below.
        __sessionId = savedStateHandle["sessionId"]
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      val __cardNumber : String?
      if (savedStateHandle.contains("cardNumber")) {
        __cardNumber = savedStateHandle["cardNumber"]
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __cvv : String?
      if (savedStateHandle.contains("cvv")) {
        __cvv = savedStateHandle["cvv"]
        if (__cvv == null) {
          throw IllegalArgumentException("Argument \"cvv\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cvv\" is missing and does not have an android:defaultValue")
      }
      val __expire : String?
      if (savedStateHandle.contains("expire")) {
        __expire = savedStateHandle["expire"]
        if (__expire == null) {
          throw IllegalArgumentException("Argument \"expire\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expire\" is missing and does not have an android:defaultValue")
      }
      val __zipCode : String?
      if (savedStateHandle.contains("zipCode")) {
        __zipCode = savedStateHandle["zipCode"]
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumbers : Array<PhoneSelection>?
      if (savedStateHandle.contains("phoneNumbers")) {
        // Generic types are erased, so an Array<PhoneSelection> written by toSavedStateHandle is
        // read back fine as Array<Parcelable> and then cast per element.
        val __array = savedStateHandle.get<Array<Parcelable>>("phoneNumbers")
        __phoneNumbers = __array?.map { it as PhoneSelection }?.toTypedArray()
        if (__phoneNumbers == null) {
          throw IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumbers\" is missing and does not have an android:defaultValue")
      }
      // The argument order must match the constructor, because all four leading strings share one
      // type and a swap would still compile.
      return SynchronyPhoneNumberFragmentArgs(__sessionId, __cardNumber, __cvv, __expire,
          __zipCode, __phoneNumbers)
    }
  }
}
