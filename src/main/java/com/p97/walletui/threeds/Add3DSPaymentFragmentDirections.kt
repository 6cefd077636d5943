/*
 * Builds the navigation action that leads from the 3DS payment screen to the details screen. It
 * carries a payment source id, an optional wallet and a preferred flag. The constructor is
 * private, so callers go through the companion factory, which returns the private data class. That
 * class builds a fresh Bundle each time its arguments are read.
 */
package com.p97.walletui.threeds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class Add3DSPaymentFragmentDirections private constructor() {
  public companion object {
    /**
     * When the caller leaves out isPreferred, it is passed as false.
     */
    public fun add3DSToDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false,
    ): NavDirections = Add3DSToDetailsFragment(userPaymentSourceId, wallet, isPreferred)
  }

  private data class Add3DSToDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
    public val isPreferred: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.add3DSToDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The wallet goes into the Bundle as Parcelable when Wallet implements that, and otherwise
        // as Serializable. If Wallet implements neither, reading arguments throws, even when
        // wallet is null.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }
}
