/*
 * Builds the navigation actions that leave the add-payment screen, as NavDirections a
 * NavController can follow. Most actions take no arguments and are plain ActionOnlyNavDirections
 * around a resource id. The card and 3DS actions instead use private data classes that put one
 * string into a new Bundle each time arguments is read. The private constructor leaves the
 * companion factories as the only entry point.
 */
package com.p97.walletui.addpayment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

public class AddPaymentFragmentDirections private constructor() {
  public companion object {
    /**
     * If cardType is left out, the four-character text "null" is passed, not a null reference; an
     * explicit null is also accepted and is stored in the bundle as null.
     */
    public fun actionAddPaymentFragmentToAddCardFragment(cardType: String? = "null"): NavDirections =
        ActionAddPaymentFragmentToAddCardFragment(cardType)

    public fun actionAddPaymentFragmentToVisaCheckoutAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_visaCheckoutAddFragment)

    public fun actionAddPaymentFragmentToBimNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_bimNavigation)

    public fun actionAddPaymentFragmentToAddGiftCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addGiftCardFragment)

    public
        fun actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_walletModuleSynchronyConfirmTermsFragment)

    public fun actionAddPaymentFragmentToZiplineWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_ziplineWelcomeFragment)

    public fun actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_applyAndBuyAddOptionsFragment)

    public fun actionAddPaymentFragmentToSynchronyCheckExistenceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_synchronyCheckExistenceFragment)

    public fun actionAddPaymentFragmentToShellBIMFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_shellBIMFragment)

    public fun actionAddPaymentFragmentToAddAydenPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addAydenPayFragment)

    public fun actionAddPaymentFragmentToBuyDirectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_buyDirectFragment)

    public fun actionAddPaymentFragmentToAddMasterCardGatewayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addMasterCardGatewayFragment)

    /**
     * Unlike the card action, paymentType has no default and cannot be null, so every caller must
     * name the payment type.
     */
    public fun actionAddPaymentFragmentToAdd3DSFragment(paymentType: String): NavDirections =
        ActionAddPaymentFragmentToAdd3DSFragment(paymentType)
  }

  /**
   * equals and hashCode depend on cardType alone, since actionId is declared in the class body
   * rather than the constructor.
   */
  private data class ActionAddPaymentFragmentToAddCardFragment(
    val cardType: String? = "null") : NavDirections {
    public override val actionId: Int = R.id.action_addPaymentFragment_to_addCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "cardType" must match the argument name the destination reads, or the value will
        // not reach it.
        result.putString("cardType", this.cardType)
        return result
      }
  }

  private data class ActionAddPaymentFragmentToAdd3DSFragment(
    val paymentType: String) : NavDirections {
    public override val actionId: Int = R.id.action_addPaymentFragment_to_add3DSFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        return result
      }
  }
}
