/*
 * Carries this screen's single required RewardCardInfo argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "cardInfo". Every path picks the storage form from
 * the declared class, trying Parcelable before Serializable, and throws
 * UnsupportedOperationException when the class is neither. Both readers reject a missing key or a
 * stored null with IllegalArgumentException, so a built instance always holds a non-null card.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.businessobjects.RewardCardInfo
import java.io.Serializable

data class AddRewardsCardStep2FragmentArgs(
    val cardInfo: RewardCardInfo
) : NavArgs {
    /**
     * When RewardCardInfo implements both interfaces, the Parcelable branch wins. The test is on
     * the class, not the instance, so every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.putParcelable("cardInfo", this.cardInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.putSerializable("cardInfo", this.cardInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                RewardCardInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * This uses the same branch order as toBundle, so both forms store the card the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.set("cardInfo", this.cardInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
            result.set("cardInfo", this.cardInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                RewardCardInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRewardsCardStep2FragmentArgs {
            // The bundle gets this class's loader before reading so it can rebuild the parcelled
            // card class; with the default loader, unparcelling can fail.
            bundle.classLoader = AddRewardsCardStep2FragmentArgs::class.java.classLoader
            val __cardInfo : RewardCardInfo?
            if (bundle.containsKey("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    // get returns the value whichever way it was stored, so one cast covers both
                    // the Parcelable and the Serializable case.
                    __cardInfo = bundle.get("cardInfo") as RewardCardInfo?
                } else {
                    throw UnsupportedOperationException(
                        RewardCardInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is a separate failure from an absent key
                // below, and each gets its own message.
                if (__cardInfo == null) {
                    throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AddRewardsCardStep2FragmentArgs(__cardInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddRewardsCardStep2FragmentArgs {
            val __cardInfo : RewardCardInfo?
            if (savedStateHandle.contains("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
                    __cardInfo = savedStateHandle.get<RewardCardInfo?>("cardInfo")
                } else {
                    throw UnsupportedOperationException(RewardCardInfo::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardInfo == null) {
                    throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AddRewardsCardStep2FragmentArgs(__cardInfo)
        }
    }
}
