/*
 * Holds the completion screen's single navigation argument, a nullable LoyaltyCard, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "loyaltyCard". Each conversion
 * decides at runtime how to store the card by testing whether LoyaltyCard is Parcelable or
 * Serializable, checking Parcelable first. If the type is neither, it throws
 * UnsupportedOperationException. When reading, the key must exist even if its value is null. A
 * missing key throws IllegalArgumentException, so a null card has to be written explicitly under
 * the key.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class EnrollRewardsCardCompleteFragmentArgs(
  val loyaltyCard: LoyaltyCard?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If LoyaltyCard implements both interfaces, the Parcelable branch wins. A null card stays
    // null through the nullable cast and is still stored under the key.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable?)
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
      // SavedStateHandle.set accepts both kinds, so the branches differ only in the cast. The same
      // type check keeps the failure case consistent with toBundle.
      result.set("loyaltyCard", this.loyaltyCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("loyaltyCard", this.loyaltyCard as Serializable?)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardCompleteFragmentArgs {
      // Setting this module's class loader lets the bundle unparcel LoyaltyCard, which the default
      // loader may not be able to find.
      bundle.classLoader = EnrollRewardsCardCompleteFragmentArgs::class.java.classLoader
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // bundle.get returns the stored object however it was written, so one cast covers both
          // the Parcelable and the Serializable case.
          __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardCompleteFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardCompleteFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The value comes back as it was set, so no separate Parcelable or Serializable path is
          // needed here.
          __loyaltyCard = savedStateHandle.get<LoyaltyCard?>("loyaltyCard")
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardCompleteFragmentArgs(__loyaltyCard)
    }
  }
}
