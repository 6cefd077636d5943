/*
 * Builds the NavDirections for the two actions that leave the card-existence screen. Each action
 * is a private data class that pairs an action id with a Bundle. A fresh Bundle is built from the
 * arguments every time arguments is read. Callers go through the companion functions, because the
 * private constructor blocks instances of the outer class.
 */
package com.p97.ui.fis.checkexistence.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.ui.fis.R
import java.io.Serializable

class CheckFisCardExistenceFragmentDirections private constructor() {
  private data class ActionCheckFisCardExistenceFragmentToFisSignUpStep1Fragment(
    val cardNumber: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkFisCardExistenceFragment_to_fisSignUpStep1Fragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // putString accepts null, so a null cardNumber is stored under the key rather than omitted.
      result.putString("cardNumber", this.cardNumber)
      return result
    }
  }

  private data class ActionCheckFisCardExistenceFragmentToAddExistingFisCardFragment(
    val cardType: LoyaltyCardType
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkFisCardExistenceFragment_to_addExistingFisCardFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type is checked at runtime on every read. Parcelable is tried first, and Serializable
      // (which covers enums) is the fallback. Any other type throws UnsupportedOperationException
      // when the bundle is built, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
        result.putParcelable("cardType", this.cardType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
        result.putSerializable("cardType", this.cardType as Serializable)
      } else {
        throw UnsupportedOperationException("${LoyaltyCardType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCheckFisCardExistenceFragmentToFisSignUpStep1Fragment(cardNumber: String?):
        NavDirections = ActionCheckFisCardExistenceFragmentToFisSignUpStep1Fragment(cardNumber)

    fun actionCheckFisCardExistenceFragmentToAddExistingFisCardFragment(cardType: LoyaltyCardType):
        NavDirections = ActionCheckFisCardExistenceFragmentToAddExistingFisCardFragment(cardType)
  }
}
