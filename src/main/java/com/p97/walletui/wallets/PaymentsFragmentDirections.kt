/*
 * Builds navigation directions for the four actions leaving the payments screen, each pairing an
 * action resource id with the arguments its destination reads. The companion factories are the
 * only way to create them, because the outer constructor and both argument-carrying classes are
 * private. Two actions carry no arguments and use ActionOnlyNavDirections. The card and gift-card
 * detail actions pack a source id and a wallet into a fresh Bundle each time arguments is read.
 */
package com.p97.walletui.wallets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

class PaymentsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id, wallet and flag compare equal.
   */
  private data class ActionPaymentsFragmentToCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
    public val isPreferred: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        com.p97.walletui.R.id.action_paymentsFragment_to_cardDetailsFragment

    /**
     * Builds a new Bundle on every read under the keys "userPaymentSourceId", "wallet" and
     * "isPreferred", which the destination must read back by the same names.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // Picks the storage method by checking Wallet's class rather than the value, so a null
        // wallet still goes through the chosen branch and is stored as null. If Wallet implements
        // neither interface, reading arguments throws.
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

  /**
   * Packs arguments the same way as the card action but has no isPreferred flag.
   */
  private data class ActionPaymentsFragmentToGiftCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?
  ) : NavDirections {
    public override val actionId: Int =
        com.p97.walletui.R.id.action_paymentsFragment_to_giftCardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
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
    public fun actionPaymentsFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(com.p97.walletui.R.id.action_paymentsFragment_to_addPaymentFragment)

    public fun
        /**
         * isPreferred defaults to false, so callers may leave it out.
         */
        actionPaymentsFragmentToCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?,
        isPreferred: Boolean = false): NavDirections =
        ActionPaymentsFragmentToCardDetailsFragment(userPaymentSourceId, wallet, isPreferred)

    public fun
        actionPaymentsFragmentToGiftCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?):
        NavDirections = ActionPaymentsFragmentToGiftCardDetailsFragment(userPaymentSourceId, wallet)

    public fun actionPaymentsFragmentToBuyDirectFragment(): NavDirections =
        ActionOnlyNavDirections(com.p97.walletui.R.id.action_paymentsFragment_to_buyDirectFragment)
  }
}
