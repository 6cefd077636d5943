/*
 * Builds the navigation action from the terms screen to the card add screen as directions with no
 * arguments. The private constructor means it is used only through the companion function.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyConfirmTermsFragmentDirections private constructor() {

    companion object {
        fun actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletModuleSynchronyConfirmTermsFragment_to_walletModuleSynchronyCardAddFragment)
    }
}
