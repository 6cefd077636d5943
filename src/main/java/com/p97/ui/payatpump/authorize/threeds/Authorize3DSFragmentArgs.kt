/*
 * Holds the single required paymentType navigation argument for the authorization fragment. It
 * converts that argument to and from a Bundle or a SavedStateHandle under the key "paymentType".
 * Both from-methods throw IllegalArgumentException on a missing key or a null value, so a built
 * instance always holds a non-null string.
 */
package com.p97.ui.payatpump.authorize.threeds

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class Authorize3DSFragmentArgs(
    val paymentType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("paymentType", this.paymentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Authorize3DSFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so its
            // contents unpack with the app's classes.
            bundle.classLoader = Authorize3DSFragmentArgs::class.java.classLoader
            val __paymentType : String?
            if (bundle.containsKey("paymentType")) {
                __paymentType = bundle.getString("paymentType")
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            return Authorize3DSFragmentArgs(__paymentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Authorize3DSFragmentArgs {
            val __paymentType : String?
            if (savedStateHandle.contains("paymentType")) {
                // A key stored with a null value still counts as present, so this second check is
                // what rejects it.
                __paymentType = savedStateHandle["paymentType"]
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            return Authorize3DSFragmentArgs(__paymentType)
        }
    }
}
