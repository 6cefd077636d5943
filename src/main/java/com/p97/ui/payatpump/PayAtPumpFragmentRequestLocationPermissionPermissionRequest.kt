package com.p97.ui.payatpump

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

/**
 * Holds the fragment weakly so a pending rationale callback doesn't keep a destroyed fragment
 * alive; both calls do nothing once it's collected.
 */
private class PayAtPumpFragmentRequestLocationPermissionPermissionRequest(target: PayAtPumpFragment) : PermissionRequest {
    private val weakTarget: WeakReference<PayAtPumpFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 0 is the location permission request code used by the dispatcher
        target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPermissionDenied()
    }
}
