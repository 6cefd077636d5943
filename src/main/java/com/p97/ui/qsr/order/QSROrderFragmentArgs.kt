/*
 * Carries the single required orderId argument of QSROrderFragment, converting it to and from a
 * Bundle and a SavedStateHandle under the key "orderId". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null. Because of that, every instance
 * they build holds a non-null id.
 */
package com.p97.ui.qsr.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QSROrderFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must stay identical to the one read in fromBundle and fromSavedStateHandle, or
        // reading back fails with the missing-argument error.
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        fun fromBundle(bundle: Bundle): QSROrderFragmentArgs {
            // Sets the loader that the Bundle uses if it has to unparcel its contents before the
            // lookup below.
            bundle.setClassLoader(QSROrderFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return QSROrderFragmentArgs(__orderId)
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QSROrderFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return QSROrderFragmentArgs(__orderId)
        }
    }
}
