package com.p97.ui.base.dialog

import android.os.Bundle
import android.view.WindowManager
import com.p97.ui.base.R

/**
 * A dialog screen that covers the whole window, without a dialog frame.
 */
abstract class FullScreenDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
