/*
 * Provides the navigation actions out of the connect-account screen. Each companion function wraps
 * one action id in an ActionOnlyNavDirections, which passes no arguments.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.walletui.R

/**
 * The private constructor makes the companion functions the only way to use this class.
 */
class ZiplineConnectAccountFragmentDirections private constructor() {
    companion object {
        fun actionZiplineConnectAccountFragmentToZiplineSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineSignInFragment)

        fun actionZiplineConnectAccountFragmentToZiplineEnrollFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineEnrollFragment)

        fun actionZiplineConnectAccountFragmentToZiplineVerifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineVerifyFragment)

    }
}
