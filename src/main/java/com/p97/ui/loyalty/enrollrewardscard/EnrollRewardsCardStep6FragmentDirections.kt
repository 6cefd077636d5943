/*
 * Builds the navigation action from enrollment step 6 to the create-PIN screen, carrying the
 * enrollment request as the single "krsData" argument. Callers get the action from the companion
 * factory, and the private action class packs the request into a fresh Bundle each time its
 * arguments are read.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep6FragmentDirections private constructor() {
    private data class ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
        val krsData: KrsEnrollRequest
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_enrollRewardsCardStep6Fragment_to_enrollRewardsCardCreatePinFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the declared class, so the same branch runs on every call.
                // Parcelable is tried before Serializable, so a class that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    putParcelable("krsData", krsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    putSerializable("krsData", krsData as Serializable)
                } else {
                    // Reached only when the request class implements neither interface. The
                    // exception is thrown when the arguments are read, not when the action is
                    // created.
                    throw UnsupportedOperationException(
                        KrsEnrollRequest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        fun actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(krsData: KrsEnrollRequest): NavDirections =
            ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(krsData)
    }
}
