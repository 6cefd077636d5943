/*
 * Builds the navigation action that carries a card number and an activation code from the
 * activation-code screen to the first enrollment step. The companion factory wraps both values in
 * a private data class. That class's arguments getter packs them into a new Bundle, under the keys
 * cardNumber and activationCode, on every read.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class AddRewardsCardActivationCodeFragmentDirections private constructor() {
    companion object {
        fun actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
            cardNumber: String? = "",
            activationCode: String? = ""
        ): NavDirections =
            ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
                cardNumber,
                activationCode
            )
    }

    private data class ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
        val cardNumber: String? = "",
        val activationCode: String? = ""
    ) : NavDirections {
        override val actionId = R.id.action_addRewardsCardActivationCodeFragment_to_enrollRewardsCardStep1Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null value is stored as null under its key, while an omitted argument defaults
                // to an empty string rather than null.
                result.putString("cardNumber", this.cardNumber)
                result.putString("activationCode", this.activationCode)
                return result
            }
    }
}
