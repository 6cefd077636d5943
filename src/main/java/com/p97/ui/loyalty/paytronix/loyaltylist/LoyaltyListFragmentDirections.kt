/*
 * Builds the navigation directions that lead away from the loyalty list screen. The private
 * constructor leaves the companion functions as the only entry points. One of them wraps a
 * LoyaltyCard in a data class that packs it into a Bundle under the key "loyaltyCard" each time
 * its arguments are read.
 */
package com.p97.ui.loyalty.paytronix.loyaltylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

class LoyaltyListFragmentDirections private constructor() {
  private data class ActionLoyaltyListFragmentToLoyaltyCardDetailsFragment(
    public val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loyaltyListFragment_to_loyaltyCardDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the LoyaltyCard class, not the instance, and Parcelable wins when the
        // class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
          // This is thrown only when arguments are read, not when the directions are created.
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLoyaltyListFragmentToLoyaltyCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = ActionLoyaltyListFragmentToLoyaltyCardDetailsFragment(loyaltyCard)

    /**
     * This route carries no arguments, so only the action id is needed.
     */
    public fun actionLoyaltyListFragmentToPaytronixLinkingOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyListFragment_to_paytronixLinkingOptionsFragment)
  }
}
