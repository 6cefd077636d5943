/*
 * Builds the NavDirections for each navigation action leaving the linking options screen, pairing
 * an action id from the navigation graph with its arguments. Callers use only the companion
 * factories, because the classes that carry arguments are private. Those classes build a fresh
 * Bundle on every read of arguments.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.ui.loyalty.R

class PaytronixLinkingOptionsFragmentDirections private constructor() {
  private data class ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(
    public val cardsArray: Array<LoyaltyCardType>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paytronixLinkingOptionsFragment_to_addExistingCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a Parcelable array under the key "cardsArray", so LoyaltyCardType has to be
        // Parcelable for putParcelableArray to accept it.
        result.putParcelableArray("cardsArray", this.cardsArray)
        return result
      }
  }

  private data class ActionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(
    public val cardId: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paytronixLinkingOptionsFragment_to_paytronixRegisterCardStep1Fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a null cardId is still written under "cardId" rather than
        // left out of the Bundle.
        result.putString("cardId", this.cardId)
        return result
      }
  }

  public companion object {
    /**
     * This action carries no arguments, so the library's ActionOnlyNavDirections is enough and no
     * private class is needed.
     */
    public fun actionPaytronixLinkingOptionsFragmentToPaytronixLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paytronixLinkingOptionsFragment_to_paytronixLoginFragment)

    public fun
            actionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(cardsArray:
            Array<LoyaltyCardType>): NavDirections =
        ActionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(cardsArray)

    /**
     * A nullable cardId lets callers such as the options fragment start registration without a
     * card by passing null.
     */
    public fun
            actionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(cardId:
            String?): NavDirections =
        ActionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(cardId)
  }
}
