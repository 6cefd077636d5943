/*
 * Carries the three required string navigation arguments for the Synchrony security-code screen
 * and converts them to and from a Bundle or a SavedStateHandle. The to-methods write each field
 * under a fixed key, and the companion's from-methods read the same keys back, so a key renamed on
 * one side breaks the round trip. Both readers check the arguments in the order contact,
 * sessionId, preferredDelivery and throw IllegalArgumentException on the first one that is absent
 * or null.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SynchronySecurityCodeFragmentArgs(
    val contact: String,
    val sessionId: String,
    val preferredDelivery: String
) : NavArgs {
    /**
     * Writes every field unconditionally; since the properties are non-null, the resulting Bundle
     * always holds all three keys that fromBundle requires.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contact", this.contact)
        result.putString("sessionId", this.sessionId)
        result.putString("preferredDelivery", this.preferredDelivery)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["contact"] = this.contact
        result["sessionId"] = this.sessionId
        result["preferredDelivery"] = this.preferredDelivery
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SynchronySecurityCodeFragmentArgs {
            // Points the bundle at this class's loader before any get call, so values are
            // unparceled with the app's classes rather than the framework default.
            bundle.classLoader = SynchronySecurityCodeFragmentArgs::class.java.classLoader
            val __contact : String?
            if (bundle.containsKey("contact")) {
                __contact = bundle.getString("contact")
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __preferredDelivery : String?
            if (bundle.containsKey("preferredDelivery")) {
                __preferredDelivery = bundle.getString("preferredDelivery")
                if (__preferredDelivery == null) {
                    throw IllegalArgumentException("Argument \"preferredDelivery\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferredDelivery\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks pass; a bundle missing both sessionId and
            // preferredDelivery reports only sessionId, the first one checked.
            return SynchronySecurityCodeFragmentArgs(__contact, __sessionId, __preferredDelivery)
        }

        /**
         * Same key order and checks as fromBundle, without the class-loader step; its null-value
         * messages have no trailing period, unlike those of fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SynchronySecurityCodeFragmentArgs {
            val __contact : String?
            if (savedStateHandle.contains("contact")) {
                __contact = savedStateHandle["contact"]
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __sessionId : String?
            if (savedStateHandle.contains("sessionId")) {
                __sessionId = savedStateHandle["sessionId"]
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __preferredDelivery : String?
            if (savedStateHandle.contains("preferredDelivery")) {
                __preferredDelivery = savedStateHandle["preferredDelivery"]
                if (__preferredDelivery == null) {
                    throw IllegalArgumentException("Argument \"preferredDelivery\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferredDelivery\" is missing and does not have an android:defaultValue")
            }
            return SynchronySecurityCodeFragmentArgs(__contact, __sessionId, __preferredDelivery)
        }
    }
}
