/*
 * Holds the one required navigation argument, a KrsEnrollRequest, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "krsData". Writers and readers must agree on that
 * key. Each conversion checks KrsEnrollRequest's class at runtime, prefers Parcelable over
 * Serializable, and throws UnsupportedOperationException when the class is neither. Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so an instance always
 * carries a request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

public data class EnrollRewardsCardStep3FragmentArgs(
    public val krsData: KrsEnrollRequest
) : NavArgs {
    /**
     * Stores the request as Parcelable when its class implements Parcelable, otherwise as
     * Serializable; fromBundle reads back either form through bundle.get.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Same type choice as toBundle, but the value goes into a fresh SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EnrollRewardsCardStep3FragmentArgs {
            // Sets this class's loader on the bundle so that a Parcelable request can be
            // unmarshalled into its own class.
            bundle.setClassLoader(EnrollRewardsCardStep3FragmentArgs::class.java.classLoader)
            val __krsData : KrsEnrollRequest?
            if (bundle.containsKey("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    // The cast accepts either stored form; a stored value of another type throws
                    // ClassCastException here.
                    __krsData = bundle.get("krsData") as KrsEnrollRequest?
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected just like a missing key, because
                // krsData is non-null.
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep3FragmentArgs(__krsData)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep3FragmentArgs {
            val __krsData : KrsEnrollRequest?
            if (savedStateHandle.contains("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    __krsData = savedStateHandle["krsData"]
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
            return EnrollRewardsCardStep3FragmentArgs(__krsData)
        }
    }
}
