/*
 * Builds the navigation action from the second enrollment step to the third, carrying the
 * KrsEnrollRequest as the "krsData" argument. The private constructor leaves the companion factory
 * as the only entry point. It returns NavDirections supplying the action id and a Bundle.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep2FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollRewardsCardStep2Fragment_to_enrollRewardsCardStep3Fragment

    /**
     * The Bundle is rebuilt on every read. It uses the same key and the same
     * Parcelable-before-Serializable order as EnrollRewardsCardStep2FragmentArgs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
    fun actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData: KrsEnrollRequest):
        NavDirections = ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData)
  }
}
