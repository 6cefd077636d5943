/*
 * Builds the navigation action from step one to step two of card enrollment, carrying a
 * RegisterLoyaltyRequest. The outer class cannot be instantiated, so callers obtain a
 * NavDirections from the companion factory. The navigation controller then reads actionId and
 * arguments from it.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollPDICardStep1FragmentDirections private constructor() {
    private data class ActionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(
        val request: RegisterLoyaltyRequest
    ) : NavDirections {
        /**
         * actionId must match the action in the navigation graph that links the two fragments.
         */
        override val actionId: Int =
            R.id.action_enrollPDICardStep1Fragment_to_enrollPDICardStep2Fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The request is stored under the key "request", with Parcelable preferred over
                // Serializable when RegisterLoyaltyRequest implements both. If it implements
                // neither, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
                    result.putParcelable("request", this.request as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
                    result.putSerializable("request", this.request as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(request: RegisterLoyaltyRequest): NavDirections =
            ActionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(request)
    }
}
