/*
 * Moves the one required krsData argument of the step-4 screen between this typed holder and two
 * Android containers, a Bundle and a SavedStateHandle, always under the key "krsData". toBundle
 * and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back.
 * Both readers reject a missing key or a stored null with IllegalArgumentException. Every method
 * checks the KrsEnrollRequest class at runtime. Parcelable is preferred over Serializable, and
 * UnsupportedOperationException is thrown when the class implements neither.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

/**
 * Immutable holder. Because it is a data class, two holders are equal when their krsData values
 * are equal.
 */
data class EnrollRewardsCardStep4FragmentArgs(
    val krsData: KrsEnrollRequest
) : NavArgs {
    /**
     * Each cast below runs only after isAssignableFrom has shown that the class implements the
     * target interface, so this warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putSerializable("krsData", this.krsData as Serializable)
        } else {
            // The check is made on the class and not on the instance, so if it fails here it fails
            // the same way on every call.
            throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The new handle holds only this one entry.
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
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep4FragmentArgs {
            // The Bundle uses this class loader when it unparcels krsData, so the KrsEnrollRequest
            // class can be resolved.
            bundle.classLoader = EnrollRewardsCardStep4FragmentArgs::class.java.classLoader
            val __krsData : KrsEnrollRequest?
            if (bundle.containsKey("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    // The cast relies on the entry having been written as a KrsEnrollRequest, for
                    // example by toBundle or by the step-4 action's arguments.
                    __krsData = bundle.get("krsData") as KrsEnrollRequest?
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the krsData property
                // is non-null.
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep4FragmentArgs(__krsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollRewardsCardStep4FragmentArgs {
            val __krsData : KrsEnrollRequest?
            if (savedStateHandle.contains("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    __krsData = savedStateHandle.get<KrsEnrollRequest?>("krsData")
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep4FragmentArgs(__krsData)
        }
    }
}
