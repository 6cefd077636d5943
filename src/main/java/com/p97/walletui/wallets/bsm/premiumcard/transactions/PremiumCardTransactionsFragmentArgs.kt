/*
 * Holds the two required navigation arguments for the transactions fragment, a loyalty program ID
 * and a card. It writes them to and reads them from a Bundle or a SavedStateHandle under the keys
 * "loyaltyProgramId" and "card". The card is stored as Parcelable or Serializable, depending on
 * which interface ConsumerCard implements. This is checked by reflection each time. If
 * ConsumerCard implements neither, every conversion throws UnsupportedOperationException. The
 * readers check the program ID first, then the card. They throw IllegalArgumentException when a
 * key is absent or its value is null.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.ConsumerCard
import java.io.Serializable

/**
 * Because this is a data class, two instances with equal program ID and card compare equal.
 */
data class PremiumCardTransactionsFragmentArgs(
    val loyaltyProgramId: String,
    val card: ConsumerCard
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loyaltyProgramId", this.loyaltyProgramId)
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            // This depends only on the ConsumerCard type, not on this card's value, so the throw
            // happens either on every call or on none.
            throw UnsupportedOperationException(ConsumerCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle and fromBundle read the same names.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["loyaltyProgramId"] = this.loyaltyProgramId
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result["card"] = this.card as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result["card"] = this.card as Serializable
        } else {
            throw UnsupportedOperationException(ConsumerCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumCardTransactionsFragmentArgs {
            val loyaltyProgramId: String?
            bundle.classLoader = PremiumCardTransactionsFragmentArgs::class.java.classLoader
            val card: ConsumerCard?
            if (bundle.containsKey("loyaltyProgramId")) {
                loyaltyProgramId = bundle.getString("loyaltyProgramId")
                if (loyaltyProgramId == null) {
                    throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("card")) {
                // Written card values are checked here as well, so a reader cannot succeed on a
                // type that toBundle would have rejected.
                if (!Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConsumerCard::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get is untyped, so a value of another type under "card" fails this cast
                // with ClassCastException.
                card = bundle.get("card") as ConsumerCard?
                if (card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return PremiumCardTransactionsFragmentArgs(loyaltyProgramId, card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumCardTransactionsFragmentArgs {
            val card: ConsumerCard?
            val loyaltyProgramId: String?
            if (savedStateHandle.contains("loyaltyProgramId")) {
                loyaltyProgramId = savedStateHandle["loyaltyProgramId"] as String?
                if (loyaltyProgramId == null) {
                    throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("card")) {
                if (!Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConsumerCard::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value gets through this nullable cast and is rejected just below.
                card = savedStateHandle["card"] as ConsumerCard?
                if (card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return PremiumCardTransactionsFragmentArgs(loyaltyProgramId, card)
        }
    }
}
