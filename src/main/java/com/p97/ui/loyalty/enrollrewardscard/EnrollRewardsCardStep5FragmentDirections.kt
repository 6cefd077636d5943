/*
 * Builds the navigation action from step five to step six and packages the krsData request into
 * its argument bundle under the key "krsData". The action class is private, so it is reachable
 * only through the companion factory. The step-five fragment calls that factory when its next-step
 * event fires.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep5FragmentDirections private constructor() {
    private data class ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(
        val krsData: KrsEnrollRequest
    ) : NavDirections {
        override val actionId: Int = R.id.action_enrollRewardsCardStep5Fragment_to_enrollRewardsCardStep6Fragment
        /**
         * Each access builds a fresh Bundle. Parcelable is chosen over Serializable, and an
         * exception is thrown if the class is neither.
         */
        override val arguments: Bundle
            get() {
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
    }

    companion object {
        fun actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(krsData: KrsEnrollRequest): NavDirections =
                ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(krsData)
    }
}
