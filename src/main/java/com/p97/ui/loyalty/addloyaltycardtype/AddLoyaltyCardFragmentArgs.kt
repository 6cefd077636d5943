/*
 * Carries the array of loyalty card types that a navigation destination needs, and converts it to
 * and from a Bundle and a SavedStateHandle under the single key "loyaltyCardTypes". The to*
 * methods write the array as it is. The companion's from* methods read it back and cast each
 * element to LoyaltyCardType. They throw IllegalArgumentException when the key is missing or its
 * value is null, because the argument has no default.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCardType
import kotlin.jvm.JvmStatic

data class AddLoyaltyCardFragmentArgs(
    val loyaltyCardTypes: Array<LoyaltyCardType>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loyaltyCardTypes", this.loyaltyCardTypes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddLoyaltyCardFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the parcelled
            // LoyaltyCardType objects with this class's loader.
            bundle.classLoader = AddLoyaltyCardFragmentArgs::class.java.classLoader
            val __loyaltyCardTypes: Array<LoyaltyCardType>?
            if (bundle.containsKey("loyaltyCardTypes")) {
                // Each element is cast on its own, so an element of another Parcelable type throws
                // ClassCastException rather than IllegalArgumentException.
                __loyaltyCardTypes = bundle.getParcelableArray("loyaltyCardTypes")?.map { it as LoyaltyCardType }?.toTypedArray()
                if (__loyaltyCardTypes == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
            }
            return AddLoyaltyCardFragmentArgs(__loyaltyCardTypes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddLoyaltyCardFragmentArgs {
            val __loyaltyCardTypes: Array<LoyaltyCardType>?
            if (savedStateHandle.contains("loyaltyCardTypes")) {
                // The value is read as a generic Parcelable array and then narrowed element by
                // element, matching the array that toSavedStateHandle stored.
                __loyaltyCardTypes = savedStateHandle.get<Array<Parcelable>>("loyaltyCardTypes")?.map { it as LoyaltyCardType }?.toTypedArray()
                if (__loyaltyCardTypes == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
            }
            return AddLoyaltyCardFragmentArgs(__loyaltyCardTypes)
        }
    }
}
