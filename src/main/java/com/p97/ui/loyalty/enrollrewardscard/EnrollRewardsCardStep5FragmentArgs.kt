/*
 * Holds the krsData request passed to the step-five screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "krsData". Writing picks Parcelable first, then Serializable,
 * based on KrsEnrollRequest's class, and throws UnsupportedOperationException if it is neither.
 * Reading accepts either form and casts it back. Both read paths treat the argument as required: a
 * missing key or a null value raises IllegalArgumentException, so a successfully built instance
 * always holds a non-null request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardStep5FragmentArgs(
    val krsData: KrsEnrollRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch.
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
        // Mirrors toBundle's branch order, so both outputs store the value in the same form.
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
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep5FragmentArgs {
            // Setting the class loader lets the bundle rebuild Parcelable or Serializable classes
            // from this module when the value is read.
            bundle.classLoader = EnrollRewardsCardStep5FragmentArgs::class.java.classLoader
            val __krsData : KrsEnrollRequest?
            if (bundle.containsKey("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through here and is
                    // rejected by the explicit check below.
                    __krsData = bundle.get("krsData") as KrsEnrollRequest?
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null gets a different message from an absent key, which
                // tells the two failures apart.
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep5FragmentArgs(__krsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep5FragmentArgs {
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
            // Reaching this line means both checks passed, so the constructor always receives a
            // non-null request.
            return EnrollRewardsCardStep5FragmentArgs(__krsData)
        }
    }
}
