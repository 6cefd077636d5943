/*
 * Builds the navigation action from the add-card screen to the card-details screen, packing the
 * payment source id, an optional Wallet and the preferred flag into the argument Bundle. The
 * companion factory is the only way to get the action, since the outer constructor and the action
 * class are both private.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

import java.io.Serializable

class AddCardFragmentDirections private constructor() {
  private data class ActionAddCardFragmentToCardDetailsFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet?,
    val isPreferred: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_addCardFragment_to_cardDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The Wallet type is checked by reflection each time arguments is read, and Parcelable
        // wins over Serializable. If Wallet implements neither, the exception is thrown when
        // navigation reads the Bundle, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag defaults to false, so actionAddCardFragmentToCardDetailsFragment(5, wallet)
        // puts userPaymentSourceId 5 and isPreferred false in the Bundle.
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }

  companion object {
    fun actionAddCardFragmentToCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false
    ): NavDirections = ActionAddCardFragmentToCardDetailsFragment(userPaymentSourceId, wallet, isPreferred)
  }
}
