/*
 * Holds the barcode screen's one required argument, a LoyaltyCard, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "loyaltyCard". Writing checks the card class at
 * runtime and stores it as Parcelable if it can, otherwise as Serializable. Reading accepts either
 * form. Both directions throw UnsupportedOperationException if the class is neither. Reading
 * throws IllegalArgumentException when the key is absent or holds null, so a built instance always
 * has a card. The key string must stay identical in all four methods.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails.barcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class LoyaltyBarcodeFragmentArgs(
  val loyaltyCard: LoyaltyCard
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a card class that implements both interfaces is stored as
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): LoyaltyBarcodeFragmentArgs {
      // The bundle gets this class's loader so it can rebuild the parcelled LoyaltyCard when
      // reading.
      bundle.setClassLoader(LoyaltyBarcodeFragmentArgs::class.java.classLoader)
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException.
          __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, keeping the property non-null.
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyBarcodeFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyBarcodeFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The value is read with the generic indexed get, typed by the declared LoyaltyCard?
          // variable.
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
      return LoyaltyBarcodeFragmentArgs(__loyaltyCard)
    }
  }
}
