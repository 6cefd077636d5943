/*
 * Carries the required stationId argument for QSRMenusFragment and converts it to and from a
 * Bundle or SavedStateHandle under the key "stationId". Each reader throws
 * IllegalArgumentException when the key is absent or its value is null, so an instance built by a
 * reader always holds a non-null id.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QSRMenusFragmentArgs(
    val stationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stationId", this.stationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationId", this.stationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QSRMenusFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its values.
            bundle.setClassLoader(QSRMenusFragmentArgs::class.java.classLoader)
            val __stationId : String?
            if (bundle.containsKey("stationId")) {
                __stationId = bundle.getString("stationId")
                if (__stationId == null) {
                    throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            return QSRMenusFragmentArgs(__stationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QSRMenusFragmentArgs {
            val __stationId : String?
            if (savedStateHandle.contains("stationId")) {
                // Applies the same presence and null checks as fromBundle.
                __stationId = savedStateHandle["stationId"]
                if (__stationId == null) {
                    throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            return QSRMenusFragmentArgs(__stationId)
        }
    }
}
