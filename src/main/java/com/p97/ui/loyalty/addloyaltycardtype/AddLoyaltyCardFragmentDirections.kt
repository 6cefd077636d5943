/*
 * Builds the navigation action whose id is
 * action_addLoyaltyCardFragment_to_rewardCardDetailsFragment, packing the given LoyaltyCard into
 * the action's argument Bundle under the key "loyaltyCard". The private constructor leaves the
 * companion factory as the only way to obtain the action.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

class AddLoyaltyCardFragmentDirections private constructor() {
    private data class ActionAddLoyaltyCardFragmentToRewardCardDetailsFragment(
        val loyaltyCard: LoyaltyCard
    ) : NavDirections {
        override val actionId: Int = R.id.action_addLoyaltyCardFragment_to_rewardCardDetailsFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen by checking LoyaltyCard's class at run time. If the
                // class is neither Parcelable nor Serializable, the exception appears only when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
                } else {
                    throw UnsupportedOperationException("${LoyaltyCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAddLoyaltyCardFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
            NavDirections =
            ActionAddLoyaltyCardFragmentToRewardCardDetailsFragment(loyaltyCard)
    }
}
