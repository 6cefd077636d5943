/*
 * Carries the single cardNumber navigation argument into and out of a Bundle or SavedStateHandle
 * under the key "cardNumber". The value may be null, but the key itself is required: both factory
 * methods throw IllegalArgumentException when it is absent, so a present null differs from a
 * missing entry.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FisSignUpStep1FragmentArgs(
    val cardNumber: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
    }

    /**
     * Writes the same key as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumber", this.cardNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FisSignUpStep1FragmentArgs {
            // Setting the class loader first lets the bundle unmarshal its contents with this
            // module's classes.
            bundle.classLoader = FisSignUpStep1FragmentArgs::class.java.classLoader
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return FisSignUpStep1FragmentArgs(__cardNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FisSignUpStep1FragmentArgs {
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return FisSignUpStep1FragmentArgs(__cardNumber)
        }
    }
}
