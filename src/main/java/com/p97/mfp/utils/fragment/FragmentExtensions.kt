/*
 * Extension helpers that let a fragment turn screen capture on or off through its host activity's
 * window, pass a new intent on when it implements CanHandleNewIntent, and find a manager's visible
 * fragment.
 */
package com.p97.mfp.utils.fragment

import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.p97.mfp.ui.base.properties.CanHandleNewIntent

fun Fragment.disableScreenshot() {
    // A detached fragment has no activity, so nothing happens.
    activity?.window?.apply {
        setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}

fun Fragment.enableScreenshot() {
    activity?.window?.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

fun Fragment.handleNewIntent(intent: Intent) {
    if (this is CanHandleNewIntent) {
        handleNewIntent(intent)
    }
}

val FragmentManager.currentFragment: Fragment?
    get() {
        // Returns the first visible fragment in list order, or null if none is visible.
        fragments.forEach { fragment ->
            if (fragment?.isVisible == true) {
                return fragment
            }
        }
        return null
    }
