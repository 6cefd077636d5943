/*
 * Gives typed NavDirections for the one action leaving this screen, which carries no arguments.
 */
package com.p97.walletui.walletselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class WalletSelectionFragmentDirections private constructor() {
  companion object {
    fun actionWalletSelectionFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletSelectionFragment_to_addPaymentFragment)
  }
}
