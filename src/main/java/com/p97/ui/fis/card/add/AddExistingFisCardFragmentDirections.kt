/*
 * Builds the navigation action from the add-card screen to the first sign-up step, with the
 * optional card number as its argument. The private constructor leaves the companion factory as
 * the only way to create it.
 */
package com.p97.ui.fis.card.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class AddExistingFisCardFragmentDirections private constructor() {
  private data class ActionAddExistingFisCardFragmentToFisSignUpStep1Fragment(
    val cardNumber: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_addExistingFisCardFragment_to_fisSignUpStep1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  companion object {
    fun actionAddExistingFisCardFragmentToFisSignUpStep1Fragment(cardNumber: String?): NavDirections
        = ActionAddExistingFisCardFragmentToFisSignUpStep1Fragment(cardNumber)
  }
}
