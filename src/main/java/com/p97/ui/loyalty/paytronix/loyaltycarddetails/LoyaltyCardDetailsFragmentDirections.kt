/*
 * Supplies the navigation action from the card details screen to the barcode screen, carrying the
 * selected LoyaltyCard. Callers get a NavDirections from the companion factory, whose actionId and
 * arguments are used to navigate.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R

import java.io.Serializable

/**
 * The private constructor means the class is only reached through its companion.
 */
class LoyaltyCardDetailsFragmentDirections private constructor() {
  /**
   * Private, so callers only see NavDirections, and as a data class two actions are equal when
   * their cards are equal.
   */
  private data class ActionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_loyaltyCardDetailsFragment_to_loyaltyBarcodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(loyaltyCard: LoyaltyCard):
        NavDirections = ActionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(loyaltyCard)
  }
}
