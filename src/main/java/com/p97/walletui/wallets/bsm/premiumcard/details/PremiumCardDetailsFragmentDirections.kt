/*
 * Builds the NavDirections for the two navigations out of the premium card details screen: one to
 * the transactions screen and one to the top-up screen. Callers reach them only through the
 * companion factories, because the outer class has a private constructor and both action classes
 * are private. Each action pairs a resource action id with a Bundle holding the loyalty program id
 * and the card, under the keys "loyaltyProgramId" and "card". The phone number this screen
 * receives is not passed on to either destination.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.walletui.R
import java.io.Serializable

class PremiumCardDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal program id and card compare equal.
     */
    private data class ActionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(
        val loyaltyProgramId: String,
        val card: ConsumerCard
    ) : NavDirections {
        /**
         * NavController looks up this id in the navigation graph when navigate is called with
         * these directions, and sends the arguments Bundle along with it.
         */
        override val actionId: Int =
            R.id.action_premiumCardDetailsFragment_to_premiumCardTransactionsFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("loyaltyProgramId", this.loyaltyProgramId)
                if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    result.putParcelable("card", this.card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    result.putSerializable("card", this.card as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the transactions action; only the action id differs, so both Bundles share
     * identical keys.
     */
    private data class ActionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(
        val loyaltyProgramId: String,
        val card: ConsumerCard
    ) : NavDirections {
        override val actionId: Int = R.id.action_premiumCardDetailsFragment_to_premiumCardTopUpFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("loyaltyProgramId", this.loyaltyProgramId)
                if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    result.putParcelable("card", this.card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    result.putSerializable("card", this.card as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers can pass the result straight to navigate
         * without the private class being visible.
         */
        fun actionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(loyaltyProgramId: String,
                card: ConsumerCard): NavDirections =
            ActionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(loyaltyProgramId,
                    card)

        fun actionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(loyaltyProgramId: String,
                card: ConsumerCard): NavDirections =
            ActionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(loyaltyProgramId, card)
    }
}
