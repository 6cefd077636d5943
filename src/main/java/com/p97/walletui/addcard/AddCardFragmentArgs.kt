/*
 * Carries the single optional cardType navigation argument for the add-card screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "cardType". When the key is absent,
 * both readers fall back to the text "null", which is a real string and not a Kotlin null.
 */
package com.p97.walletui.addcard

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddCardFragmentArgs(
    val cardType: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardType", this.cardType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardType", this.cardType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            bundle.setClassLoader(AddCardFragmentArgs::class.java.classLoader)
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                __cardType = bundle.getString("cardType")
            } else {
                __cardType = "null"
            }
            return AddCardFragmentArgs(__cardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddCardFragmentArgs {
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __cardType = savedStateHandle["cardType"]
            } else {
                __cardType = "null"
            }
            return AddCardFragmentArgs(__cardType)
        }
    }
}
