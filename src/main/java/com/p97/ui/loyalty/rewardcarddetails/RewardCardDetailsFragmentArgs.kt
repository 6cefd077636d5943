/*
 * Converts the single required loyaltyCard navigation argument between a typed value and a Bundle
 * or SavedStateHandle, always under the key "loyaltyCard". Writing stores the card as Parcelable
 * or Serializable, chosen by checking LoyaltyCard's class at runtime. Reading requires the key to
 * be present and its value to be non-null, and throws otherwise. Both directions must use the same
 * key for a round trip to work.
 */
package com.p97.ui.loyalty.rewardcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class RewardCardDetailsFragmentArgs(
    public val loyaltyCard: LoyaltyCard
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            // Thrown when LoyaltyCard implements neither Parcelable nor Serializable. No enum
            // branch exists in this method.
            throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same type checks and key as toBundle, but stores the card in a new
     * SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.set("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
            result.set("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RewardCardDetailsFragmentArgs {
            // Sets the class loader the Bundle uses when unparcelling, so the stored LoyaltyCard
            // class can be resolved.
            bundle.setClassLoader(RewardCardDetailsFragmentArgs::class.java.classLoader)
            val __loyaltyCard : LoyaltyCard?
            if (bundle.containsKey("loyaltyCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    // The raw stored object is cast to a nullable LoyaltyCard, so a key that holds
                    // null reaches the null check below instead of failing here.
                    __loyaltyCard = bundle.get("loyaltyCard") as LoyaltyCard?
                } else {
                    throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws here, separately from a missing key, which
                // throws in the else branch below.
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue")
            }
            return RewardCardDetailsFragmentArgs(__loyaltyCard)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardCardDetailsFragmentArgs {
            val __loyaltyCard : LoyaltyCard?
            if (savedStateHandle.contains("loyaltyCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    // Reads the value untyped and then casts it, which mirrors the Bundle path so
                    // that null is handled by the check that follows.
                    __loyaltyCard = savedStateHandle.get<Any?>("loyaltyCard") as LoyaltyCard?
                } else {
                    throw UnsupportedOperationException(LoyaltyCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return RewardCardDetailsFragmentArgs(__loyaltyCard)
        }
    }
}
