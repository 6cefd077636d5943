/*
 * Converts the single required krsData enrollment request between typed arguments and the Bundle
 * or SavedStateHandle that navigation uses to hand it to the second enrollment step. Writing and
 * reading mirror each other. Each side checks at runtime whether KrsEnrollRequest is Parcelable or
 * Serializable and uses the same "krsData" key, so a Bundle built by toBundle reads back through
 * fromBundle. Reading throws when the key is absent or holds null, because the argument has no
 * default.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EnrollRewardsCardStep2FragmentArgs(
    val krsData: KrsEnrollRequest
) : NavArgs {
    /**
     * Parcelable is checked first, so a type implementing both interfaces is written with
     * putParcelable. A type implementing neither throws rather than returning an empty Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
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
     * Uses the same type dispatch and key as toBundle, but stores into a SavedStateHandle,
     * matching what fromSavedStateHandle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep2FragmentArgs {
            // The class loader must be set before reading so the Bundle can unmarshal the app's
            // KrsEnrollRequest class.
            bundle.classLoader = EnrollRewardsCardStep2FragmentArgs::class.java.classLoader
            val __krsData : KrsEnrollRequest?
            if (bundle.containsKey("krsData")) {
                // Either interface is accepted here because Bundle.get returns the stored object
                // whichever put method wrote it, and the cast only checks its type.
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    __krsData = bundle.get("krsData") as KrsEnrollRequest?
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so each case gets its own message.
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep2FragmentArgs(__krsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep2FragmentArgs {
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
            return EnrollRewardsCardStep2FragmentArgs(__krsData)
        }
    }
}
