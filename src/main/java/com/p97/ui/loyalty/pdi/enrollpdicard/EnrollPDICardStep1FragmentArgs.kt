/*
 * Carries the optional cardNumber and activationCode arguments for the step-one screen and
 * converts them to and from a Bundle or a SavedStateHandle, using the same two keys. Reading
 * treats an absent key and a key holding null differently: a missing key falls back to an empty
 * string, while a present key with null yields null. Writing always stores both keys, so a round
 * trip keeps null values as null.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EnrollPDICardStep1FragmentArgs(
    val cardNumber: String? = "",
    val activationCode: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumber", this.cardNumber)
        result.set("activationCode", this.activationCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollPDICardStep1FragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal its values with
            // this class's loader.
            bundle.setClassLoader(EnrollPDICardStep1FragmentArgs::class.java.classLoader)
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
            } else {
                __cardNumber = ""
            }
            val __activationCode : String?
            if (bundle.containsKey("activationCode")) {
                __activationCode = bundle.getString("activationCode")
            } else {
                __activationCode = ""
            }
            return EnrollPDICardStep1FragmentArgs(__cardNumber, __activationCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollPDICardStep1FragmentArgs {
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                // get returns whatever is stored, so a null saved under the key stays null instead
                // of becoming the empty default.
                __cardNumber = savedStateHandle.get<String?>("cardNumber")
            } else {
                __cardNumber = ""
            }
            val __activationCode : String?
            if (savedStateHandle.contains("activationCode")) {
                __activationCode = savedStateHandle.get<String?>("activationCode")
            } else {
                __activationCode = ""
            }
            return EnrollPDICardStep1FragmentArgs(__cardNumber, __activationCode)
        }
    }
}
