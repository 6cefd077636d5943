/*
 * Carries the arguments for the gift card details screen, an Int payment source id and a nullable
 * Wallet, and converts them to and from a Bundle or SavedStateHandle under the keys
 * "userPaymentSourceId" and "wallet". Which storage call the wallet uses is decided at runtime by
 * checking whether Wallet implements Parcelable or Serializable. Both keys are required when
 * reading. Reading throws IllegalArgumentException if a key is absent, and
 * UnsupportedOperationException if Wallet is neither type.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class GiftCardDetailsFragmentArgs(
  val userPaymentSourceId: Int,
  val wallet: Wallet?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userPaymentSourceId", this.userPaymentSourceId)
    // Parcelable is checked before Serializable, so a Wallet implementing both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // A null wallet is still written under its key, so fromBundle finds the key and restores
      // null instead of throwing.
      result.putParcelable("wallet", this.wallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("wallet", this.wallet as Serializable?)
    } else {
      throw UnsupportedOperationException("${Wallet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userPaymentSourceId", this.userPaymentSourceId)
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("wallet", this.wallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("wallet", this.wallet as Serializable?)
    } else {
      throw UnsupportedOperationException("${Wallet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardDetailsFragmentArgs {
      // The bundle needs this class's loader to unmarshal a Parcelable Wallet; without it the
      // default loader may fail to find the Wallet class.
      bundle.classLoader = GiftCardDetailsFragmentArgs::class.java.classLoader
      val __userPaymentSourceId : Int
      if (bundle.containsKey("userPaymentSourceId")) {
        __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (bundle.containsKey("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // Only the key's presence is required, so a stored null yields a null wallet.
          __wallet = bundle.get("wallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
      }
      return GiftCardDetailsFragmentArgs(__userPaymentSourceId, __wallet)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardDetailsFragmentArgs {
      // Declared nullable because a SavedStateHandle can hold null under a key even though the
      // argument itself is a non-null Int.
      val __userPaymentSourceId : Int?
      if (savedStateHandle.contains("userPaymentSourceId")) {
        __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
        // A present but null entry is rejected separately from a missing key, so the two cases
        // give different messages.
        if (__userPaymentSourceId == null) {
          throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (savedStateHandle.contains("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          __wallet = savedStateHandle["wallet"]
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
      }
      return GiftCardDetailsFragmentArgs(__userPaymentSourceId, __wallet)
    }
  }
}
