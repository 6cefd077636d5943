/*
 * Builds the navigation action from the apply-and-buy add-card screen to the card details screen.
 * It packs the payment source id, an optional wallet and a preferred flag into a Bundle under
 * fixed keys. Callers get the action as NavDirections from the companion factory, and the
 * destination reads the same key names back. When isPreferred is omitted, it is false.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class ApplyAndBuyAddCardFragmentDirections private constructor() {
  public companion object {
    public fun actionApplyAndBuyAddCardFragmentToCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false,
    ): NavDirections = ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(
      userPaymentSourceId,
      wallet,
      isPreferred)
  }

  private data class ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
    public val isPreferred: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_applyAndBuyAddCardFragment_to_cardDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The branch is chosen from the Wallet class, not from the value, so a null wallet is
        // still stored under the wallet key. If Wallet were neither Parcelable nor Serializable,
        // every read of arguments would throw.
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
