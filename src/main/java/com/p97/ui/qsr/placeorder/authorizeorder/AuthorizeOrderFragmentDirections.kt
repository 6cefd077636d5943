/*
 * Defines the single navigation action out of the order-authorization screen, which leads to the
 * order screen and carries one orderId string.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.qsr.R

/**
 * This class cannot be instantiated. Callers use the companion factory, which returns the action
 * typed as NavDirections.
 */
class AuthorizeOrderFragmentDirections private constructor() {
    private data class ActionAuthorizeOrderFragmentToFragmentQSROrder(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorizeOrderFragment_to_fragmentQSROrder

        /**
         * A new Bundle is built on every access, with orderId as its only entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        fun actionAuthorizeOrderFragmentToFragmentQSROrder(orderId: String): NavDirections =
                ActionAuthorizeOrderFragmentToFragmentQSROrder(orderId)
    }
}
