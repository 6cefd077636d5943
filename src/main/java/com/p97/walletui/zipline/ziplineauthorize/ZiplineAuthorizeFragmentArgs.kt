/*
 * Holds the two required string arguments of the Zipline authorize screen. toBundle and
 * toSavedStateHandle write both values under fixed keys. fromBundle and fromSavedStateHandle read
 * them back and throw IllegalArgumentException when a key is missing or maps to null. Both pairs
 * use the same key strings, so a round trip through either form gives an instance equal to the
 * original, since data class equality compares both fields.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ZiplineAuthorizeFragmentArgs(
    val account: String,
    val userPaymentSourceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("account", this.account)
        result.putString("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    /**
     * Same keys as toBundle, for code that reads navigation arguments from a SavedStateHandle,
     * such as a view model.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("account", this.account)
        result.set("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZiplineAuthorizeFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = ZiplineAuthorizeFragmentArgs::class.java.classLoader
            val __account : String?
            if (bundle.containsKey("account")) {
                __account = bundle.getString("account")
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __userPaymentSourceId : String?
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getString("userPaymentSourceId")
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null String here, because each null case threw
            // above.
            return ZiplineAuthorizeFragmentArgs(__account, __userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZiplineAuthorizeFragmentArgs {
            val __account : String?
            if (savedStateHandle.contains("account")) {
                // The value is read as String?. The null check below is what makes the argument
                // required, not the key check alone.
                __account = savedStateHandle["account"]
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __userPaymentSourceId : String?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return ZiplineAuthorizeFragmentArgs(__account, __userPaymentSourceId)
        }
    }
}
