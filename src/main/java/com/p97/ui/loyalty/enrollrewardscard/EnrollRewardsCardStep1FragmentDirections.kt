/*
 * Navigation action from enrollment step 1 to step 2, carrying a KrsEnrollRequest under the key
 * krsData. Callers reach it only through the companion factory. The factory returns the private
 * data class as a plain NavDirections.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep1FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollRewardsCardStep1Fragment_to_enrollRewardsCardStep2Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument type is checked at runtime every time arguments is read. Parcelable wins
        // when a type is both. A type that is neither throws here, when arguments is read, not
        // when the action is built.
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putSerializable("krsData", this.krsData as Serializable)
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData: KrsEnrollRequest):
        NavDirections = ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData)
  }
}
