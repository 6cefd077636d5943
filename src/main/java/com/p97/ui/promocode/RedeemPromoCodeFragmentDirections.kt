/*
 * Supplies the argument-free navigation action from the promo-code entry screen to the success
 * screen; the class is never instantiated.
 */
package com.p97.ui.promocode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RedeemPromoCodeFragmentDirections private constructor() {
  companion object {
    fun actionRedeemPromoCodeFragmentToRedeemPromoCodeSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemPromoCodeFragment_to_redeemPromoCodeSuccessFragment)
  }
}
