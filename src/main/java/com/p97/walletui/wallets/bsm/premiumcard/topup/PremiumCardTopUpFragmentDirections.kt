/*
 * Builds the navigation actions that lead away from the premium card top-up screen. One action
 * goes to adding a payment method and carries no arguments. The other goes to wallet selection and
 * carries an optional wallet. Because the constructor is private, callers can only use the
 * companion factory functions.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class PremiumCardTopUpFragmentDirections private constructor() {
  private data class ActionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(
    val selectedWallet: Wallet?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_premiumCardTopUpFragment_to_bsmWalletSelectionFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // selectedWallet may be null, and the nullable casts mean a null wallet is still written
        // under "selectedWallet" rather than left out of the bundle.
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
  }

  public companion object {
    public fun actionPremiumCardTopUpFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_premiumCardTopUpFragment_to_addPaymentFragment)

    /**
     * Returns the private data class typed as NavDirections, so its arguments bundle is rebuilt
     * each time arguments is read.
     */
    public fun actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet: Wallet?):
        NavDirections =
        ActionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet)
  }
}
