/*
 * Builds the navigation action from the add-card screen to the first registration step, carrying
 * an optional cardId. The private constructor leaves the companion factory as the only way to
 * create the action.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class AddExistingCardFragmentDirections private constructor() {
    private data class ActionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(
        val cardId: String?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_addExistingCardFragment_to_paytronixRegisterCardStep1Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cardId is written even when it is null, so the destination finds the key present
                // with a null value.
                result.putString("cardId", this.cardId)
                return result
            }
    }

    companion object {
        fun actionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(cardId: String?):
                NavDirections = ActionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(cardId)
    }
}
