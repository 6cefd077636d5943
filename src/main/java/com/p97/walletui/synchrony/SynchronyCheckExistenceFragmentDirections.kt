/*
 * Builds the NavDirections for leaving this screen. One action to the terms confirmation screen
 * takes no arguments, and one to the apply web view carries a title and a URL. The private
 * constructor leaves the companion factories as the only way in.
 */
package com.p97.walletui.synchrony

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyCheckExistenceFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when title and url match. The arguments getter builds
   * a new Bundle on each read under the keys "title" and "url", which the destination must use to
   * read them back.
   */
  private data class ActionSynchronyCheckExistenceFragmentToSynchronyApplyWebViewFragment(
    public val title: String,
    public val url: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_synchronyCheckExistenceFragment_to_synchronyApplyWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionSynchronyCheckExistenceFragmentToWalletModuleSynchronyConfirmTermsFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_synchronyCheckExistenceFragment_to_walletModuleSynchronyConfirmTermsFragment)

    public fun actionSynchronyCheckExistenceFragmentToSynchronyApplyWebViewFragment(
      title: String,
      url: String
    ): NavDirections =
        ActionSynchronyCheckExistenceFragmentToSynchronyApplyWebViewFragment(title, url)
  }
}
