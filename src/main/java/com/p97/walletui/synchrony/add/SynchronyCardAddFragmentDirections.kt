/*
 * Builds the navigation action that carries the entered card data from the card-add screen to the
 * phone-number screen. The companion factory wraps its six arguments in a private NavDirections
 * data class, which exposes the action id and packs every argument into a Bundle each time
 * arguments is read.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.R

class SynchronyCardAddFragmentDirections private constructor() {
  companion object {
    fun actionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(
      sessionId: String,
      cardNumber: String,
      cvv: String,
      expire: String,
      zipCode: String?,
      phoneNumbers: Array<PhoneSelection>
    ): NavDirections =
        ActionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(
        sessionId,
        cardNumber,
        cvv,
        expire,
        zipCode,
        phoneNumbers
    )
  }

  /**
   * Holds the arguments as given; nothing is validated here, so zipCode may stay null.
   */
  private data class ActionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(
    val sessionId: String,
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String?,
    val phoneNumbers: Array<PhoneSelection>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletModuleSynchronyCardAddFragment_to_walletModuleSynchronyPhoneNumberFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on each read, and a null zipCode is stored as a null string
        // under its key.
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        result.putString("cardNumber", this.cardNumber)
        result.putString("cvv", this.cvv)
        result.putString("expire", this.expire)
        result.putString("zipCode", this.zipCode)
        result.putParcelableArray("phoneNumbers", this.phoneNumbers as Array<Parcelable>)
        return result
      }
  }
}
