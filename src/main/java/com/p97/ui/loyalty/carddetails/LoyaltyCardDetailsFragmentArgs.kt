/*
 * Holds the single "tab" navigation argument for the loyalty card details screen and converts it
 * to and from a Bundle or a SavedStateHandle, using the same "tab" key each way. The value may be
 * null, but the key must be present when reading: both readers throw IllegalArgumentException when
 * it is absent.
 */
package com.p97.ui.loyalty.carddetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoyaltyCardDetailsFragmentArgs(
    val tab: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab", this.tab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
            // The class loader is set before reading so that the bundle uses this module's classes
            // when it unparcels its contents.
            bundle.classLoader = LoyaltyCardDetailsFragmentArgs::class.java.classLoader
            // A key that is present with a null value gives a null tab; only a missing key is
            // rejected.
            val __tab : String?
            if (bundle.containsKey("tab")) {
                __tab = bundle.getString("tab")
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyCardDetailsFragmentArgs(__tab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyCardDetailsFragmentArgs {
            val __tab : String?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyCardDetailsFragmentArgs(__tab)
        }
    }
}
