/*
 * Runs SplashFragment.checkState only after fine location access is granted. The first function
 * checks for access before requesting it. The second function handles the result and routes a
 * denial to one of two fragment callbacks.
 */
@file:JvmName("SplashFragmentPermissionsDispatcher")

package com.p97.mfp.ui.splash

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * This code links the request to its result. Results that carry any other code are ignored.
 */
private const val REQUEST_CHECKSTATE = 1

private val PERMISSION_CHECKSTATE = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun SplashFragment.checkStateWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKSTATE)) {
        checkState()
    } else {
        requestPermissions(PERMISSION_CHECKSTATE, REQUEST_CHECKSTATE)
    }
}

/**
 * The fragment has to forward its permission result here, or checkState never runs after the
 * system prompt.
 */
fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKSTATE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkState()
            } else {
                // After a denial, a false rationale check sends control to the never-ask-again
                // callback instead of the plain denied one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKSTATE)) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }
    }
}
