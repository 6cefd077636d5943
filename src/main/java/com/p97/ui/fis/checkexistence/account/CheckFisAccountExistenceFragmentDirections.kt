/*
 * Supplies the NavDirections for the two actions that leave the account-existence screen. Neither
 * action carries arguments, so each wraps only an action id in ActionOnlyNavDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.p97.ui.fis.checkexistence.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fis.R

class CheckFisAccountExistenceFragmentDirections private constructor() {
  companion object {
    fun actionCheckFisAccountExistenceFragmentToCheckFisCardExistenceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFisAccountExistenceFragment_to_checkFisCardExistenceFragment)

    fun actionCheckFisAccountExistenceFragmentToFisLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFisAccountExistenceFragment_to_fisLoginFragment)
  }
}
