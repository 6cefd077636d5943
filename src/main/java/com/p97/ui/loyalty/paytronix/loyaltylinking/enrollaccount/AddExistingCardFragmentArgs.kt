/*
 * Converts the one required argument of the add-card screen, an array of loyalty card types,
 * between its typed form and a Bundle or SavedStateHandle under the key "cardsArray". Both readers
 * throw IllegalArgumentException when the key is missing or holds null. They also cast each
 * element to LoyaltyCardType, so an element of another Parcelable type fails with
 * ClassCastException.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCardType

/**
 * Because the property is an Array, the equality of this data class compares array references, not
 * contents.
 */
data class AddExistingCardFragmentArgs(
    val cardsArray: Array<LoyaltyCardType>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("cardsArray", cardsArray)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardsArray", cardsArray)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExistingCardFragmentArgs {
            // Sets the class loader so the Parcelable card types can be unmarshalled from the
            // bundle.
            bundle.classLoader = AddExistingCardFragmentArgs::class.java.classLoader
            val __cardsArray : Array<LoyaltyCardType>?
            if (bundle.containsKey("cardsArray")) {
                @Suppress("UNCHECKED_CAST")
                __cardsArray =
                    bundle.getParcelableArray("cardsArray")?.map { it as LoyaltyCardType }?.toTypedArray()
                // This covers the case where the key is present but its stored value is null.
                if (__cardsArray == null) {
                    throw IllegalArgumentException("Argument \"cardsArray\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardsArray\" is missing and does not have an android:defaultValue")
            }
            return AddExistingCardFragmentArgs(__cardsArray)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddExistingCardFragmentArgs {
            val __cardsArray : Array<LoyaltyCardType>?
            if (savedStateHandle.contains("cardsArray")) {
                @Suppress("UNCHECKED_CAST")
                __cardsArray =
                    savedStateHandle.get<Array<Parcelable>?>("cardsArray")?.map { it as LoyaltyCardType }?.toTypedArray()
                if (__cardsArray == null) {
                    throw IllegalArgumentException("Argument \"cardsArray\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardsArray\" is missing and does not have an android:defaultValue")
            }
            return AddExistingCardFragmentArgs(__cardsArray)
        }
    }
}
