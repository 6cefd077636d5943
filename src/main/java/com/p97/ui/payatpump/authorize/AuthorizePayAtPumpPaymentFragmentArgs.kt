/*
 * Carries the nullable transactionId argument for the pay-at-pump authorization screen. It writes
 * and reads that value under the key "transactionId", either through a Bundle or through a
 * SavedStateHandle.
 */
package com.p97.ui.payatpump.authorize

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorizePayAtPumpPaymentFragmentArgs(
    val transactionId: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null transactionId is still written as an entry, so fromBundle returns null for it
        // rather than the default.
        result.putString("transactionId", this.transactionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionId", this.transactionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizePayAtPumpPaymentFragmentArgs {
            // The class loader is set before reading, so the values are unparcelled with this
            // class's loader.
            bundle.classLoader = AuthorizePayAtPumpPaymentFragmentArgs::class.java.classLoader
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                // A missing key gives the empty-string default, while a key holding null gives
                // null, so the two cases stay distinct.
                __transactionId = ""
            }
            return AuthorizePayAtPumpPaymentFragmentArgs(__transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorizePayAtPumpPaymentFragmentArgs {
            val __transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                __transactionId = savedStateHandle["transactionId"]
            } else {
                // This follows the same rule as fromBundle, so either source yields the same
                // argument.
                __transactionId = ""
            }
            return AuthorizePayAtPumpPaymentFragmentArgs(__transactionId)
        }
    }
}
