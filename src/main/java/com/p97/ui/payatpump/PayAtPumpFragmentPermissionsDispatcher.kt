@file:JvmName("PayAtPumpFragmentPermissionsDispatcher")

package com.p97.ui.payatpump

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Request code matched in onRequestPermissionsResult and reused as the literal 0 by the
 * PermissionRequest class, so both must change together.
 */
private const val REQUEST_REQUESTLOCATIONPERMISSION = 0

internal val PERMISSION_REQUESTLOCATIONPERMISSION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Granted runs the action directly, a rationale-worthy denial shows the rationale first, otherwise
 * the system dialog is requested.
 */
fun PayAtPumpFragment.requestLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTLOCATIONPERMISSION)) {
        requestLocationPermission()
    } else if (
        PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_REQUESTLOCATIONPERMISSION)
    ) {
        onShowRationale()
    } else {
        requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
    }
}

fun PayAtPumpFragment.proceedRequestLocationPermissionPermissionRequest() {
    requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}

fun PayAtPumpFragment.cancelRequestLocationPermissionPermissionRequest() {
    onPermissionDenied()
}

/**
 * Other request codes are ignored here.
 */
fun PayAtPumpFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATIONPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocationPermission()
            } else {
                // After a denial, no rationale means the user chose "don't ask again", so it goes
                // to onNeverAskAgain instead of onPermissionDenied.
                if (
                    !PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_REQUESTLOCATIONPERMISSION)
                ) {
                    onNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
