/*
 * Carries the single required cardType argument for AddExistingFisCardFragment and converts it to
 * and from a Bundle or a SavedStateHandle under the key "cardType". Writing chooses Parcelable or
 * Serializable storage by checking at run time which interface LoyaltyCardType implements. Reading
 * checks the same interfaces before it casts. Both read paths throw IllegalArgumentException for a
 * missing key or a null value, so a built instance holds a non-null cardType.
 */
package com.p97.ui.fis.card.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.response.LoyaltyCardType
import java.io.Serializable

data class AddExistingFisCardFragmentArgs(
    val cardType: LoyaltyCardType
) : NavArgs {
    /**
     * Each cast below runs only after isAssignableFrom has confirmed the interface, so the
     * suppressed warning covers static typing alone.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.putSerializable("cardType", this.cardType as Serializable)
        } else {
            // Reached only when the type implements neither interface; Java enums implement
            // Serializable, so an enum type never gets here.
            throw UnsupportedOperationException(LoyaltyCardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same Parcelable-first choice, but it writes into a
     * SavedStateHandle, so the two read methods accept the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.set("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.set("cardType", this.cardType as Serializable)
        } else {
            throw UnsupportedOperationException(LoyaltyCardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExistingFisCardFragmentArgs {
            // Using this class's loader lets the Bundle unmarshal LoyaltyCardType when it is
            // stored as Parcelable.
            bundle.classLoader = AddExistingFisCardFragmentArgs::class.java.classLoader
            val __cardType : LoyaltyCardType?
            if (bundle.containsKey("cardType")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the
                    // explicit null check below instead of failing here.
                    __cardType = bundle.get("cardType") as LoyaltyCardType?
                } else {
                    throw UnsupportedOperationException(LoyaltyCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle that maps "cardType" to null ends here, while a bundle without
                // the key takes the else branch and gets the "missing" message.
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            return AddExistingFisCardFragmentArgs(__cardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddExistingFisCardFragmentArgs {
            val __cardType : LoyaltyCardType?
            if (savedStateHandle.contains("cardType")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
                    __cardType = savedStateHandle.get<LoyaltyCardType?>("cardType")
                } else {
                    throw UnsupportedOperationException(LoyaltyCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            return AddExistingFisCardFragmentArgs(__cardType)
        }
    }
}
