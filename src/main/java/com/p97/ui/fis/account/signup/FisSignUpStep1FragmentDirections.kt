/*
 * Builds the navigation action from sign-up step one to step two, carrying a FisLoginRequest under
 * the "requestData" argument key. Callers go through the companion factory, since both the outer
 * class constructor and the action class are private.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.ui.fis.R
import java.io.Serializable

class FisSignUpStep1FragmentDirections private constructor() {
    private data class ActionFisSignUpStep1FragmentToFisSignUpStep2Fragment(
        val requestData: FisLoginRequest
    ) : NavDirections {
        /**
         * Id of the navigation-graph action this direction triggers.
         */
        override val actionId: Int = R.id.action_fisSignUpStep1Fragment_to_fisSignUpStep2Fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs each time arguments is read: Parcelable is tried first, then
                // Serializable, and a request type implementing neither throws
                // UnsupportedOperationException at navigation time.
                if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
                    result.putParcelable("requestData", this.requestData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
                    result.putSerializable("requestData", this.requestData as Serializable)
                } else {
                    throw UnsupportedOperationException(FisLoginRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionFisSignUpStep1FragmentToFisSignUpStep2Fragment(requestData: FisLoginRequest):
                NavDirections = ActionFisSignUpStep1FragmentToFisSignUpStep2Fragment(requestData)
    }
}
