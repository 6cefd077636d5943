package com.p97.mfp.ui.bottomnav

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BaseBottomNavContainerFragmentRequestLocationPermissionPermissionRequest(target: BaseBottomNavContainerFragment) : PermissionRequest {
  private val weakTarget: WeakReference<BaseBottomNavContainerFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onPermissionDenied()
  }
}
