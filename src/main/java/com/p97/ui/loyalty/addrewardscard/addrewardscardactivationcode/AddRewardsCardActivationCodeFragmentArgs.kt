/*
 * Carries one required RewardCardInfo argument, cardInfo, between screens, converting it to and
 * from a Bundle or a SavedStateHandle under the key "cardInfo". Each direction picks Parcelable
 * storage if RewardCardInfo's class implements it, else Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading back fails with
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null cardInfo.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.businessobjects.RewardCardInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddRewardsCardActivationCodeFragmentArgs(
    val cardInfo: RewardCardInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class RewardCardInfo, not the runtime object, so every
        // instance takes the same branch; Parcelable is checked first and wins if the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.putSerializable("cardInfo", this.cardInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RewardCardInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same storage choice as toBundle so that fromSavedStateHandle can
     * read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.set("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.set("cardInfo", this.cardInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RewardCardInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRewardsCardActivationCodeFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild a stored
            // RewardCardInfo using this app's classes.
            bundle.classLoader = AddRewardsCardActivationCodeFragmentArgs::class.java.classLoader
            val __cardInfo : RewardCardInfo?
            if (bundle.containsKey("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    // The stored value is cast to RewardCardInfo, so an entry of another type
                    // under this key throws ClassCastException here.
                    __cardInfo = bundle.get("cardInfo") as RewardCardInfo?
                } else {
                    throw UnsupportedOperationException(RewardCardInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__cardInfo == null) {
                    throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
            }
            return AddRewardsCardActivationCodeFragmentArgs(__cardInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddRewardsCardActivationCodeFragmentArgs {
            val __cardInfo : RewardCardInfo?
            if (savedStateHandle.contains("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    __cardInfo = savedStateHandle.get<RewardCardInfo?>("cardInfo")
                } else {
                    throw UnsupportedOperationException(RewardCardInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardInfo == null) {
                    throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
            }
            return AddRewardsCardActivationCodeFragmentArgs(__cardInfo)
        }
    }
}
