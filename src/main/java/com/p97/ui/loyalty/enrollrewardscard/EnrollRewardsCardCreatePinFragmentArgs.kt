/*
 * Carries the single required argument of the PIN screen, a KrsEnrollRequest under the key
 * "krsData", and converts it to and from a Bundle or a SavedStateHandle. Writing tries Parcelable
 * first and Serializable second. Reading checks that the key is present, that the type supports
 * one of those forms, and that the stored value is not null, and it throws otherwise. All four
 * conversions must use the same key so that a value written by one can be read by the others.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardCreatePinFragmentArgs(
    val krsData: KrsEnrollRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every value takes the same
        // branch; a KrsEnrollRequest that implemented both interfaces would be stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putSerializable("krsData", this.krsData as Serializable)
        } else {
            throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.set("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.set("krsData", this.krsData as Serializable)
        } else {
            throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollRewardsCardCreatePinFragmentArgs {
            // Setting this class's loader lets the Bundle rebuild a KrsEnrollRequest from its
            // parcelled form; without it, unparcelling an app class can fail because the class
            // cannot be found.
            bundle.classLoader = EnrollRewardsCardCreatePinFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null are handled separately: the first fails
            // here, the second after the read below, and both throw IllegalArgumentException.
            if (!bundle.containsKey("krsData")) {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast throws ClassCastException if a value of some other type was stored under
            // the key.
            val krsData = bundle.get("krsData") as KrsEnrollRequest?
            if (krsData == null) {
                throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
            }
            return EnrollRewardsCardCreatePinFragmentArgs(krsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollRewardsCardCreatePinFragmentArgs {
            // Performs the same three checks in the same order as fromBundle, but sets no class
            // loader.
            if (!savedStateHandle.contains("krsData")) {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val krsData = savedStateHandle.get<KrsEnrollRequest?>("krsData")
            if (krsData == null) {
                throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
            }
            return EnrollRewardsCardCreatePinFragmentArgs(krsData)
        }
    }
}
