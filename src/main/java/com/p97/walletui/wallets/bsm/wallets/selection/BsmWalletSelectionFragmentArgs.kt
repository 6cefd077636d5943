/*
 * Carries the selectedWallet navigation argument and converts it to and from a Bundle or
 * SavedStateHandle. Each conversion checks at runtime whether Wallet is Parcelable or Serializable
 * and stores or reads the value that way. If it is neither, the conversion throws
 * UnsupportedOperationException. The readers require the key but accept a null value: a missing
 * key throws IllegalArgumentException, while an explicit null yields args with a null wallet.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.wallets.data.response.Wallet

import java.io.Serializable

data class BsmWalletSelectionFragmentArgs(
  val selectedWallet: Wallet?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Wallet implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putParcelable("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // The same type check as in toBundle decides which cast the stored value gets.
      result.set("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BsmWalletSelectionFragmentArgs {
      // Without this, unparceling would not use this module's class loader to find the Wallet
      // class.
      bundle.setClassLoader(BsmWalletSelectionFragmentArgs::class.java.classLoader)
      val __selectedWallet : Wallet?
      if (bundle.containsKey("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // Both kinds of value come back through the untyped get and are then cast, and a stored
          // null casts to a null wallet.
          __selectedWallet = bundle.get("selectedWallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return BsmWalletSelectionFragmentArgs(__selectedWallet)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BsmWalletSelectionFragmentArgs {
      val __selectedWallet : Wallet?
      if (savedStateHandle.contains("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The typed get returns null both for a stored null and for a mismatched key, but
          // presence was already checked above.
          __selectedWallet = savedStateHandle.get<Wallet?>("selectedWallet")
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return BsmWalletSelectionFragmentArgs(__selectedWallet)
    }
  }
}
