package com.p97.ui.payatpump

import android.os.Bundle
import androidx.navigation.NavDirections

class PayAtPumpFragmentDirections private constructor() {
    private data class ActionFragmentPayAtPumToAuthorize(
        val transactionId: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentPayAtPum_to_authorize

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    private data class ActionFragmentPayAtPumTo3DSAuthorize(
        val paymentType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentPayAtPum_to_3DSAuthorize

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentType", this.paymentType)
                return result
            }
    }

    companion object {
        fun actionFragmentPayAtPumToAuthorize(transactionId: String? = ""): NavDirections =
            ActionFragmentPayAtPumToAuthorize(transactionId)

        fun actionFragmentPayAtPumTo3DSAuthorize(paymentType: String): NavDirections =
            ActionFragmentPayAtPumTo3DSAuthorize(paymentType)
    }
}
