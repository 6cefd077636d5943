/*
 * Holds the one required LoyaltyCard argument of the card details screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "loyaltyCard". Writing checks at runtime whether
 * LoyaltyCard is Parcelable or Serializable and stores it that way, throwing
 * UnsupportedOperationException when it is neither. Reading needs the key to be present with a
 * non-null value and otherwise throws IllegalArgumentException. The writers and readers must use
 * the same key string for a round trip to work.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.loyalty.data.network.response.LoyaltyCard

import java.io.Serializable

data class LoyaltyCardDetailsFragmentArgs(
  val loyaltyCard: LoyaltyCard
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a LoyaltyCard that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Builds a fresh handle that holds only this argument, with the same type checks as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("loyaltyCard", this.loyaltyCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("loyaltyCard", this.loyaltyCard as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
      // Sets the loader used to unparcel stored values, so the LoyaltyCard class can be found when
      // the bundle is read.
      bundle.setClassLoader(LoyaltyCardDetailsFragmentArgs::class.java.classLoader)
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The nullable cast lets a stored null through to the check below; a value of some other
          // type would throw ClassCastException here.
          __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyCardDetailsFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyCardDetailsFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The value's type comes from the declared LoyaltyCard? variable, and a missing or null
          // entry is handled by the checks around it.
          __loyaltyCard = savedStateHandle["loyaltyCard"]
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyCardDetailsFragmentArgs(__loyaltyCard)
    }
  }
}
