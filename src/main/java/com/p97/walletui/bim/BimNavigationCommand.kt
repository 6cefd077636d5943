/*
 * Navigation requests the shared view model emits: a destination id, generated directions, or
 * closing the flow.
 */
package com.p97.walletui.bim

import androidx.navigation.NavDirections

sealed class BimNavigationCommand {
    data class ToFragment(val fragmentId: Int) : BimNavigationCommand()
    data class ToDirection(val directions: NavDirections) : BimNavigationCommand()
    object FinishFlow : BimNavigationCommand()
}
