/*
 * Builds the navigation action that moves enrollment from step 3 to step 4 and carries the
 * enrollment request along. The companion factory wraps the request in a private data class that
 * implements NavDirections. That class packs the request into a Bundle under the key "krsData"
 * whenever its arguments are read, choosing Parcelable or Serializable storage by a runtime type
 * check.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep3FragmentDirections private constructor() {
  private data class ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(
    public val krsData: KrsEnrollRequest,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enrollRewardsCardStep3Fragment_to_enrollRewardsCardStep4Fragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If the type implements neither, every read of arguments throws.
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

  public companion object {
    public fun actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData:
        KrsEnrollRequest): NavDirections =
        ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData)
  }
}
