/*
 * Builds the navigation action from step 4 to step 5 and carries the KrsEnrollRequest along with
 * it. Callers receive only a NavDirections from the companion factory. The private data class
 * pairs the fixed action id with an arguments Bundle. That Bundle uses the same "krsData" key and
 * the same Parcelable-then-Serializable rule that EnrollRewardsCardStep4FragmentArgs.fromBundle
 * expects.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion factory is used.
 */
class EnrollRewardsCardStep4FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollRewardsCardStep4Fragment_to_enrollRewardsCardStep5Fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
    /**
     * Returns the NavDirections interface, so the concrete action class stays private.
     */
    fun actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData: KrsEnrollRequest):
        NavDirections =
        ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData)
  }
}
