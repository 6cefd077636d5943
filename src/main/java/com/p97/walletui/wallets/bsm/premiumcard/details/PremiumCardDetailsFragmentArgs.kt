/*
 * Carries the three arguments of the premium card details screen (loyalty program id, phone number
 * and card) and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under the keys "loyaltyProgramId", "phoneNumber" and "card".
 * fromBundle and fromSavedStateHandle read those same keys back, so the key strings must stay
 * identical in all four methods. The card is stored as a Parcelable when ConsumerCard implements
 * that interface, and otherwise as a Serializable. Reading treats every argument as required: a
 * missing key and a null value both end in IllegalArgumentException.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.ConsumerCard
import java.io.Serializable

/**
 * All three properties are non-null, so any instance built here holds a complete set of arguments.
 */
data class PremiumCardDetailsFragmentArgs(
    val loyaltyProgramId: String,
    val phoneNumber: String,
    val card: ConsumerCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loyaltyProgramId", this.loyaltyProgramId)
        result.putString("phoneNumber", this.phoneNumber)
        // The check is made on the ConsumerCard class, not on the instance, so the same branch is
        // taken for every card. Parcelable is tested first, so a class implementing both
        // interfaces is written as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            // This branch depends only on the class, so if it is ever reached, it throws for every
            // card rather than for particular values.
            throw UnsupportedOperationException(ConsumerCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loyaltyProgramId", this.loyaltyProgramId)
        result.set("phoneNumber", this.phoneNumber)
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            // The cast decides which storage type the handle records for the card, using the same
            // Parcelable-first order as toBundle.
            result.set("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
            result.set("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(ConsumerCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * The deprecation suppression covers the untyped Bundle.get used below to read the card.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PremiumCardDetailsFragmentArgs {
            // A Bundle needs a class loader that can see the card's class before it can unmarshal
            // it. Without this call, reading a restored Bundle may fail to find ConsumerCard.
            bundle.setClassLoader(PremiumCardDetailsFragmentArgs::class.java.classLoader)
            // Each argument is read with the same pattern. A missing key and a key holding null
            // both throw, but with different messages, so the failing case can be told apart.
            val __loyaltyProgramId : String?
            if (bundle.containsKey("loyaltyProgramId")) {
                __loyaltyProgramId = bundle.getString("loyaltyProgramId")
                if (__loyaltyProgramId == null) {
                    throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __card : ConsumerCard?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    // bundle.get returns the stored object untyped. The cast throws
                    // ClassCastException if the key holds another type, and passes null through to
                    // the check below.
                    __card = bundle.get("card") as ConsumerCard?
                } else {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast the three locals to non-null types, which lets the
            // constructor accept them.
            return PremiumCardDetailsFragmentArgs(__loyaltyProgramId, __phoneNumber, __card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumCardDetailsFragmentArgs {
            val __loyaltyProgramId : String?
            if (savedStateHandle.contains("loyaltyProgramId")) {
                __loyaltyProgramId = savedStateHandle["loyaltyProgramId"]
                if (__loyaltyProgramId == null) {
                    throw IllegalArgumentException("Argument \"loyaltyProgramId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyProgramId\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __card : ConsumerCard?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
                    // The indexer's type parameter is inferred from the ConsumerCard? local, so
                    // there is no explicit cast as in fromBundle.
                    __card = savedStateHandle["card"]
                } else {
                    throw UnsupportedOperationException(ConsumerCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return PremiumCardDetailsFragmentArgs(__loyaltyProgramId, __phoneNumber, __card)
        }
    }
}
