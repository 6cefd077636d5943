/*
 * Carries the one required argument, an array of loyalty card types, into the add-rewards-card
 * screen and back out again. toBundle and toSavedStateHandle write the array under the key
 * "loyaltyCardTypes", and the two companion factories read that same key, rebuild a typed array
 * element by element, and throw IllegalArgumentException when the key is absent or its value is
 * null. The key string must match across all four methods for a round trip to work.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.loyalty.data.network.response.LoyaltyCardType

data class AddRewardsCardFragmentArgs(
  val loyaltyCardTypes: Array<LoyaltyCardType>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as a Parcelable array, so fromBundle reads it back with
    // getParcelableArray under the same key.
    result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loyaltyCardTypes", this.loyaltyCardTypes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddRewardsCardFragmentArgs {
      // The class loader is set before reading so the Parcelable elements can be unmarshalled as
      // LoyaltyCardType.
      bundle.setClassLoader(AddRewardsCardFragmentArgs::class.java.classLoader)
      val __loyaltyCardTypes : Array<LoyaltyCardType>?
      if (bundle.containsKey("loyaltyCardTypes")) {
        val __array = bundle.getParcelableArray("loyaltyCardTypes")
        if (__array != null ) {
          // Each element is cast one by one because the stored array comes back typed as
          // Parcelable; an element of another type throws ClassCastException.
          __loyaltyCardTypes = Array<com.p97.loyalty.data.network.response.LoyaltyCardType>(__array.size){__array[it] as com.p97.loyalty.data.network.response.LoyaltyCardType}
        } else  {
          __loyaltyCardTypes = null
        }
        // A present key holding null and a missing key are both rejected, since this argument has
        // no default value.
        if (__loyaltyCardTypes == null) {
          throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
      }
      return AddRewardsCardFragmentArgs(__loyaltyCardTypes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddRewardsCardFragmentArgs {
      val __loyaltyCardTypes : Array<LoyaltyCardType>?
      if (savedStateHandle.contains("loyaltyCardTypes")) {
        // Read as an array of out Parcelable, which accepts the Array<LoyaltyCardType> that
        // toSavedStateHandle stored.
        val __array : Array<out android.os.Parcelable>? = savedStateHandle["loyaltyCardTypes"]
        if (__array != null ) {
          __loyaltyCardTypes = Array<com.p97.loyalty.data.network.response.LoyaltyCardType>(__array.size){__array[it] as com.p97.loyalty.data.network.response.LoyaltyCardType}
        } else  {
          __loyaltyCardTypes = null
        }
        if (__loyaltyCardTypes == null) {
          throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
      }
      return AddRewardsCardFragmentArgs(__loyaltyCardTypes)
    }
  }
}
