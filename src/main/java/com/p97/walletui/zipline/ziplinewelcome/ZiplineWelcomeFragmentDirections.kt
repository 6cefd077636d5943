/*
 * Creates the navigation action for the welcome screen. The private constructor leaves the
 * companion as the only entry point, and the action carries no arguments.
 */
package com.p97.walletui.zipline.ziplinewelcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ZiplineWelcomeFragmentDirections private constructor() {
  companion object {
    fun actionZiplineWelcomeFragmentToZiplineConnectAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ziplineWelcomeFragment_to_ziplineConnectAccountFragment)
  }
}
