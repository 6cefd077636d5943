/*
 * Builds the navigation action from the add card screen to the gift card details screen and packs
 * its arguments into a Bundle. Both the outer constructor and the action class are private, so the
 * companion factory is the only way to create the action.
 */
package com.p97.walletui.prepaidcard.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

public class AddGiftCardFragmentDirections private constructor() {
  private data class ActionAddCardFragmentToGiftCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addCardFragment_to_giftCardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The storage method depends on Wallet's class, not on the value, so a null wallet is
        // still stored under "wallet". If Wallet is neither Parcelable nor Serializable, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun
        actionAddCardFragmentToGiftCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?):
        NavDirections = ActionAddCardFragmentToGiftCardDetailsFragment(userPaymentSourceId, wallet)
  }
}
