/*
 * Builds the navigation directions used to leave the QSR menus screen, either to place an order
 * with no arguments or to the products list for one menu.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.qsr.R

class QSRMenusFragmentDirections private constructor() {
    private data class ActionQsrMenuToQsrProducts(
        val menuId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_qsrMenu_to_qsrProducts

        /**
         * A new Bundle is built on every read, carrying menuId under the "menuId" key that the
         * products destination receives.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("menuId", this.menuId)
                return result
            }
    }

    companion object {
        fun actionFragmentQsrMenusToFragmentPlaceOrder(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentQsrMenus_to_fragmentPlaceOrder)

        fun actionQsrMenuToQsrProducts(menuId: String): NavDirections =
                ActionQsrMenuToQsrProducts(menuId)
    }
}
