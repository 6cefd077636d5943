/*
 * Holds the one required raw-transaction string passed to TransactionRawFragment, and moves it in
 * and out of a Bundle or SavedStateHandle under the key transactionRaw. Each writer has a matching
 * reader, so TransactionRawFragmentArgs("abc").toBundle() read back by fromBundle equals the
 * original.
 */
package com.p97.uitransactiondetails.raw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransactionRawFragmentArgs(
    val transactionRaw: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionRaw", this.transactionRaw)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionRaw", this.transactionRaw)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionRawFragmentArgs {
            // The class loader is set before any read so the bundle unpacks with this module's
            // loader.
            bundle.classLoader = TransactionRawFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are rejected with separate
            // IllegalArgumentException messages, so a built instance never holds a null value.
            val __transactionRaw : String?
            if (bundle.containsKey("transactionRaw")) {
                __transactionRaw = bundle.getString("transactionRaw")
                if (__transactionRaw == null) {
                    throw IllegalArgumentException("Argument \"transactionRaw\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionRaw\" is missing and does not have an android:defaultValue")
            }
            return TransactionRawFragmentArgs(__transactionRaw)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionRawFragmentArgs {
            // The same two checks as in fromBundle apply, giving the same guarantee for state
            // restored through a SavedStateHandle.
            val __transactionRaw : String?
            if (savedStateHandle.contains("transactionRaw")) {
                __transactionRaw = savedStateHandle["transactionRaw"]
                if (__transactionRaw == null) {
                    throw IllegalArgumentException("Argument \"transactionRaw\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionRaw\" is missing and does not have an android:defaultValue")
            }
            return TransactionRawFragmentArgs(__transactionRaw)
        }
    }
}
