/*
 * Carries the single navigation argument selectedWallet into and out of a Bundle or
 * SavedStateHandle under the key "selectedWallet". Writing picks Parcelable or Serializable
 * storage by checking the Wallet class. Reading requires the key to be present, but its value may
 * be null.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class WalletSelectionFragmentArgs(
  val selectedWallet: Wallet?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the Wallet class rather than the instance, so the same branch is taken on
    // every call, and Parcelable wins when Wallet implements both.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // A null selectedWallet is still stored under the key, so fromBundle later finds the key and
      // returns args with a null wallet.
      result.putParcelable("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      // Only reached when Wallet implements neither interface, and then every call fails.
      throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // Uses the same ordering as toBundle, so both forms keep the wallet in the same way.
      result.set("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): WalletSelectionFragmentArgs {
      // Without the class loader set, a Parcelable Wallet could not be rebuilt from the bundle.
      bundle.classLoader = WalletSelectionFragmentArgs::class.java.classLoader
      val __selectedWallet : Wallet?
      if (bundle.containsKey("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The untyped Bundle.get call is deprecated, which is why DEPRECATION is suppressed on
          // this function.
          __selectedWallet = bundle.get("selectedWallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return WalletSelectionFragmentArgs(__selectedWallet)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletSelectionFragmentArgs {
      val __selectedWallet : Wallet?
      if (savedStateHandle.contains("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          __selectedWallet = savedStateHandle.get<Wallet?>("selectedWallet")
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return WalletSelectionFragmentArgs(__selectedWallet)
    }
  }
}
