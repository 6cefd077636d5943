package com.p97.ui.base.fragment

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * MvvmFragment of a screen showing card or account data; like BaseSecureFragment, the window is
 * marked secure from resume until stop while isProdMode is on.
 */
abstract class MvvmSecureFragment<VM : MvvmViewModel, VB : ViewDataBinding> : MvvmFragment<VM, VB>() {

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
