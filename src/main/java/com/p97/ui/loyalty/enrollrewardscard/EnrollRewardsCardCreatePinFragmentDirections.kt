package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.R
import java.io.Serializable

/**
 * Builds the navigation actions that lead away from the PIN screen. One goes to the enrollment
 * complete screen and carries an optional LoyaltyCard under "loyaltyCard". The other goes to the
 * loyalty card details screen with no arguments. The private constructor leaves the companion
 * functions as the only way to obtain these objects.
 */
class EnrollRewardsCardCreatePinFragmentDirections private constructor() {
    private data class ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
        val loyaltyCard: LoyaltyCard?
    ) : NavDirections {
        override val actionId: Int
                get() =
                    R.id.action_enrollRewardsCardCreatePinFragment_to_enrollRewardsCardCompleteFragment

        /**
         * A new Bundle is built on each read. A null card is still stored under the key, so the
         * receiving screen finds the key present with a null value.
         */
        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                        result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java))
            {
                        result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable?)
                    } else {
                        throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
    }

    companion object {
        fun actionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(loyaltyCard:
                LoyaltyCard?): NavDirections =
                ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(loyaltyCard)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionEnrollRewardsCardCreatePinFragmentToLoyaltyCardDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_enrollRewardsCardCreatePinFragment_to_loyaltyCardDetailsFragment)
    }
}
