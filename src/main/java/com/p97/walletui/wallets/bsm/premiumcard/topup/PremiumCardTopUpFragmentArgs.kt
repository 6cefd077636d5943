/*
 * Carries the two required inputs of the premium card top-up screen, a loyalty program id and a
 * ConsumerCard, between navigation and the fragment. toBundle and toSavedStateHandle write both
 * values under the keys "loyaltyProgramId" and "card", and fromBundle and fromSavedStateHandle
 * read those same keys back, so the key strings must stay identical across all four. Each reader
 * throws IllegalArgumentException when a key is absent or holds null, because neither argument has
 * a default. The card is stored as Parcelable if ConsumerCard implements it, otherwise as
 * Serializable, otherwise an UnsupportedOperationException is thrown.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.ConsumerCard
import java.io.Serializable

data class PremiumCardTopUpFragmentArgs(
  val loyaltyProgramId: String,
  val card: ConsumerCard
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("loyaltyProgramId", this.loyaltyProgramId)
    // The Parcelable check runs first, so a ConsumerCard that implements both interfaces is stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
      result.putParcelable("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
      result.putSerializable("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(ConsumerCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loyaltyProgramId", this.loyaltyProgramId)
    if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
      // Same type order as toBundle, so a value stored here can be read back by
      // fromSavedStateHandle under the same key.
      result.set("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
      result.set("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(ConsumerCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PremiumCardTopUpFragmentArgs {
      // The class loader is set before any read so the bundle can restore the ConsumerCard class
      // when the card value is unparceled.
      bundle.setClassLoader(PremiumCardTopUpFragmentArgs::class.java.getClassLoader())
      val __loyaltyProgramId : String?
      if (bundle.containsKey("loyaltyProgramId")) {
        __loyaltyProgramId = bundle.getString("loyaltyProgramId")
        if (__loyaltyProgramId == null) {
          throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
      }
      val __card : ConsumerCard?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          // The cast to ConsumerCard? lets a stored null pass on to the null check below, while a
          // stored value of another type fails here with ClassCastException.
          __card = bundle.get("card") as ConsumerCard?
        } else {
          throw UnsupportedOperationException(ConsumerCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return PremiumCardTopUpFragmentArgs(__loyaltyProgramId, __card)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PremiumCardTopUpFragmentArgs {
      val __loyaltyProgramId : String?
      if (savedStateHandle.contains("loyaltyProgramId")) {
        __loyaltyProgramId = savedStateHandle["loyaltyProgramId"]
        if (__loyaltyProgramId == null) {
          throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
      }
      val __card : ConsumerCard?
      if (savedStateHandle.contains("card")) {
        // This type check runs before the read, so an unsupported card type fails with
        // UnsupportedOperationException rather than with a later cast error.
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          __card = savedStateHandle["card"]
        } else {
          throw UnsupportedOperationException(ConsumerCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      // Both locals were null-checked above, so Kotlin smart-casts them to the non-null
      // constructor parameter types.
      return PremiumCardTopUpFragmentArgs(__loyaltyProgramId, __card)
    }
  }
}
