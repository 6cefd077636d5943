/*
 * Supplies the one navigation action from the wallet selection screen to the add-payment screen,
 * which carries no arguments. The private constructor leaves only the companion factory.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.walletui.R

class BsmWalletSelectionFragmentDirections private constructor() {
  public companion object {
    public fun actionBsmWalletSelectionFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bsmWalletSelectionFragment_to_addPaymentFragment)
  }
}
