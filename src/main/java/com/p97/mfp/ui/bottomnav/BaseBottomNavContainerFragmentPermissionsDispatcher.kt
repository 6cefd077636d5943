@file:JvmName("BaseBottomNavContainerFragmentPermissionsDispatcher")

package com.p97.mfp.ui.bottomnav

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_REQUESTLOCATIONPERMISSION = 0

internal val PERMISSION_REQUESTLOCATIONPERMISSION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)

internal fun BaseBottomNavContainerFragment.requestLocationPermissionWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTLOCATIONPERMISSION)) {
    requestLocationPermission()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
      onShowRationale()
    } else {
      requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
    }
  }
}

internal fun BaseBottomNavContainerFragment.proceedRequestLocationPermissionPermissionRequest() {
  requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}

internal fun BaseBottomNavContainerFragment.cancelRequestLocationPermissionPermissionRequest() {
  onPermissionDenied()
}

internal fun BaseBottomNavContainerFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_REQUESTLOCATIONPERMISSION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        requestLocationPermission()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
          onNeverAskAgain()
        } else {
          onPermissionDenied()
        }
      }
    }
  }
}
