/*
 * Converts the screen's single required argument, a LoyaltyCard, between a typed object and either
 * a Bundle or a SavedStateHandle, using the key "loyaltyCard". The writers check at runtime
 * whether LoyaltyCard implements Parcelable or Serializable and store the card in that form. The
 * readers accept either form and cast it back. A missing key or a null value makes the readers
 * throw IllegalArgumentException. A card type that implements neither interface makes every method
 * throw UnsupportedOperationException.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable

data class RewardsCardDetailsFragmentArgs(
  val loyaltyCard: LoyaltyCard
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored with
    // putParcelable.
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
   * This mirrors toBundle but fills a fresh SavedStateHandle with set, under the same key and with
   * the same type checks.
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
    fun fromBundle(bundle: Bundle): RewardsCardDetailsFragmentArgs {
      // The bundle gets this class's loader so that bundle.get can find the LoyaltyCard class when
      // it rebuilds a parcelled value.
      bundle.classLoader = RewardsCardDetailsFragmentArgs::class.java.classLoader
      val __loyaltyCard : LoyaltyCard?
      if (bundle.containsKey("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The cast targets the nullable type, so a stored null passes through to the explicit
          // check below instead of failing here.
          __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the loyaltyCard property
        // is non-null.
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return RewardsCardDetailsFragmentArgs(__loyaltyCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RewardsCardDetailsFragmentArgs {
      val __loyaltyCard : LoyaltyCard?
      if (savedStateHandle.contains("loyaltyCard")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The generic getter takes its type from the declared variable, so no explicit cast is
          // written.
          __loyaltyCard = savedStateHandle["loyaltyCard"]
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loyaltyCard == null) {
          throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value")
        }
      } else {
        // A SavedStateHandle without the key fails the same way as a Bundle without it.
        throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
      }
      return RewardsCardDetailsFragmentArgs(__loyaltyCard)
    }
  }
}
