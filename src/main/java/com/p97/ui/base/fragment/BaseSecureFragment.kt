package com.p97.ui.base.fragment

import android.view.WindowManager

/**
 * A screen showing card or account data: from resume until stop, while isProdMode is on, the
 * window is marked secure, so it is kept out of screenshots and the recent-apps preview.
 */
abstract class BaseSecureFragment : BaseFragment() {

    abstract val isProdMode: Boolean

    override fun onResume() {
        super.onResume()
        if (isProdMode) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isProdMode) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
